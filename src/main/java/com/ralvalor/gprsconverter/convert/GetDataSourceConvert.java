/*
 * Builds the XML request that asks for the list of data sources, and parses the reply into a list
 * of source entries. The request wraps escaped fields in a Root element and falls back to a fixed
 * ReqType when none is set. The reply first goes through ErrorInfoExtension. Only a reply that is
 * not an error is parsed as XML, one DataSource per DbSource element.
 */
package com.ralvalor.gprsconverter.convert;

import android.text.TextUtils;

import com.ralvalor.gprsconverter.extension.ErrorInfoExtension;
import com.ralvalor.gprsconverter.protocol.GetDataSourceRequest;
import com.ralvalor.gprsconverter.protocol.GetDataSourceResponse;
import com.ralvalor.gprsconverter.resolver.XMLResolver;

import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.NodeList;

public class GetDataSourceConvert implements
        ConvertInterface<GetDataSourceRequest, GetDataSourceResponse> {

    @Override
    public String convertBean2XML(GetDataSourceRequest t) {
        StringBuilder sb = new StringBuilder();
        sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
        sb.append("<Root>");

        if (!TextUtils.isEmpty(t.getAppKey())) {
            sb.append("<AppKey>"
                    + escapeXml(t.getAppKey()) + "</AppKey>");
        }

        if (!TextUtils.isEmpty(t.getReqDigest())) {
            sb.append("<ReqDigest>"
                    + escapeXml(t.getReqDigest()) + "</ReqDigest>");
        }
        // Default request type when none is given
        if (TextUtils.isEmpty(t.getReqType())) {
            sb.append("<ReqType>getdbsource</ReqType>");
        } else {
            sb.append("<ReqType>"
                    + escapeXml(t.getReqType()) + "</ReqType>");
        }
        // SessionID and ReqSort are always written, even when empty, unlike AppKey and ReqDigest.
        sb.append("<SessionID>"
                + escapeXml(t.getSessionID()) + "</SessionID>");
        sb.append("<ReqSort>"
                + escapeXml(t.getReqSort()) + "</ReqSort>");
        sb.append("</Root>");
        return sb.toString();
    }

    private static String escapeXml(Object value) {
        return TextUtils.htmlEncode(String.valueOf(value));
    }

    @Override
    public GetDataSourceResponse convertXML2Bean(String response) {
        GetDataSourceResponse getDataSourceResponse = new GetDataSourceResponse();
        getDataSourceResponse.setResponse(response);
        // Error state comes back through static fields of ErrorInfoExtension, so it must be read
        // right after this call.
        ErrorInfoExtension.parseErrorMsg(response);
        if (ErrorInfoExtension.isError) {
            getDataSourceResponse.setResult(false);
            getDataSourceResponse.setErrorCode(ErrorInfoExtension.code);
            getDataSourceResponse.setErrorMessage(ErrorInfoExtension.message);
        } else {
            getDataSourceResponse.setResult(true);
            // The list is created before parsing, so a reply that cannot be parsed, or one with no
            // DbSource elements, still gives an empty list rather than null.
            List<GetDataSourceResponse.DataSource> dataSourceList = new ArrayList<GetDataSourceResponse.DataSource>();
            XMLResolver xmlResolver = new XMLResolver(response);
            if (xmlResolver.getDoc() != null) {
                NodeList nl = xmlResolver.getDoc().getElementsByTagName("DbSource");
                for(int i = 0; i < nl.getLength(); i++){
                    GetDataSourceResponse.DataSource dataSource = new GetDataSourceResponse.DataSource();
                    // Each DbSource element must have a text child and a name attribute, because
                    // both are dereferenced without checks. For example, <DbSource
                    // name="A">B</DbSource> gives source B and sourceName A.
                    dataSource.setSource(nl.item(i).getFirstChild().getNodeValue());
                    dataSource.setSourceName(nl.item(i).getAttributes().getNamedItem("name").getNodeValue());
                    dataSourceList.add(dataSource);
                }
            }
            getDataSourceResponse.setDataSourceList(dataSourceList);
        }
        return getDataSourceResponse;
    }

}
