/*
 * Turns a query request into XML text and reads the matching records, and optionally a photo, from
 * the reply. convertBean2XML writes the header fields and DbSource, then one Condition element
 * with five children per condition, in list order. The one-argument convertXML2Bean never reads a
 * photo; the two-argument form checks for a server error first, then collects each Record's Field
 * elements into ordered maps and decodes the first Photo when asked.
 */
package com.ralvalor.gprsconverter.convert;

import android.text.TextUtils;
import android.util.Base64;

import com.ralvalor.gprsconverter.extension.ErrorInfoExtension;
import com.ralvalor.gprsconverter.protocol.QueryRequest;
import com.ralvalor.gprsconverter.protocol.QueryResponse;
import com.ralvalor.gprsconverter.resolver.XMLResolver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Builds the query request from its conditions and reads the records, and the photo when asked
 * for, from its reply.
 */
public class QueryProtocolConvert implements
		ConvertInterface<QueryRequest, QueryResponse> {

	@Override
	public String convertBean2XML(QueryRequest t) {
		StringBuilder sb = new StringBuilder();
		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		sb.append("<Root>");

		// AppKey and ReqDigest are left out when null or empty.
		if (!TextUtils.isEmpty(t.getAppKey())) {
			sb.append("<AppKey>" + escapeXml(t.getAppKey())
					+ "</AppKey>");
		}

		if (!TextUtils.isEmpty(t.getReqDigest())) {
			sb.append("<ReqDigest>"
					+ escapeXml(t.getReqDigest()) + "</ReqDigest>");
		}
		sb.append("<ReqType>" + escapeXml(t.getReqType())
				+ "</ReqType>");
		sb.append("<SessionID>"
				+ escapeXml(t.getSessionID()) + "</SessionID>");
		sb.append("<DbSource>"
				+ escapeXml(t.getDbSource()) + "</DbSource>");
		// An empty list writes no Condition, a null list throws NullPointerException, and null
		// members of a condition are written as the text "null".
		for (QueryRequest.Condition condition : t.getConditionList()) {
			sb.append("<Condition>");
			sb.append("<Name>" + escapeXml(condition.getName()) + "</Name>");
			sb.append("<Type>" + escapeXml(condition.getType()) + "</Type>");
			sb.append("<Relation>" + escapeXml(condition.getRelation()) + "</Relation>");
			sb.append("<Value>" + escapeXml(condition.getValue()) + "</Value>");
			sb.append("<SplitJoint>" + escapeXml(condition.getSplitJoint()) + "</SplitJoint>");
			sb.append("</Condition>");
		}
		sb.append("</Root>");
		return sb.toString();
	}

	private static String escapeXml(Object value) {
		return TextUtils.htmlEncode(String.valueOf(value));
	}

	@Override
	public QueryResponse convertXML2Bean(String response) {
		// Callers who need the photo must use the two-argument form; this one leaves photo null.
		return convertXML2Bean(response, false);
	}

	/**
	 * With isGetPhoto, the first Photo element's Base64 text is decoded into the photo.
	 */
	public QueryResponse convertXML2Bean(String response, boolean isGetPhoto) {
		QueryResponse queryResponse = new QueryResponse();
		queryResponse.setResponse(response);
		ErrorInfoExtension.parseErrorMsg(response);
		if (ErrorInfoExtension.isError) {
			queryResponse.setResult(false);
			queryResponse.setErrorCode(ErrorInfoExtension.code);
			queryResponse.setErrorMessage(ErrorInfoExtension.message);
		} else {
			queryResponse.setResult(true);
			List<Map<String, String>> recordList = new ArrayList<Map<String, String>>();
			XMLResolver xmlResolver = new XMLResolver(response);
			if (xmlResolver.getDoc() != null) {
				// getElementsByTagName searches the whole document in document order, so Record
				// elements at any depth count, each giving one map.
				NodeList records = xmlResolver.getDoc().getElementsByTagName("Record");
				for (int i = 0; i < records.getLength(); i++) {
					Map<String, String> record = new LinkedHashMap<String, String>();
					NodeList fields = ((Element) records.item(i)).getElementsByTagName("Field");
					for (int j = 0; j < fields.getLength(); j++) {
						Element field = (Element) fields.item(j);
						// A Field without a name attribute is stored under the empty key, since
						// getAttribute returns "" for a missing attribute, and a repeated name
						// keeps the last text.
						record.put(field.getAttribute("name"), field.getTextContent());
					}
					recordList.add(record);
				}
				if (isGetPhoto) {
					NodeList photos = xmlResolver.getDoc().getElementsByTagName("Photo");
					// Only the first Photo is read, and with none photo stays null; AQID, for
					// example, decodes to the bytes 1, 2, 3.
					if (photos.getLength() > 0) {
						queryResponse.setPhoto(Base64.decode(photos.item(0).getTextContent(),
								Base64.DEFAULT));
					}
				}
			}
			// A reply that does not parse as XML still gets an empty, non-null list.
			queryResponse.setRecordList(recordList);
		}
		return queryResponse;
	}
}
