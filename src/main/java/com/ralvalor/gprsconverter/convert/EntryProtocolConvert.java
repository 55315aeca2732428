/*
 * Turns an entry request into XML text and reads the server's answer to it. convertBean2XML writes
 * the optional AppKey and ReqDigest, then ReqType, SessionID, DbSource and one Field element per
 * map entry, passing every value through escapeXml. convertXML2Bean lets ErrorInfoExtension parse
 * the reply first and then reads its static fields, so those two steps must stay together and in
 * that order.
 */
package com.ralvalor.gprsconverter.convert;

import android.text.TextUtils;

import com.ralvalor.gprsconverter.extension.ErrorInfoExtension;
import com.ralvalor.gprsconverter.protocol.EntryRequest;
import com.ralvalor.gprsconverter.protocol.EntryResponse;

import java.util.Map;

/**
 * Builds the entry request from its fields and reads its reply as the change-password reply is
 * read.
 */
public class EntryProtocolConvert implements
		ConvertInterface<EntryRequest, EntryResponse> {

	@Override
	public String convertBean2XML(EntryRequest t) {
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
		// Fields go out in the map's iteration order, so a LinkedHashMap keeps insertion order; a
		// null map throws NullPointerException here.
		for (Map.Entry<String, String> field : t.getFieldMap().entrySet()) {
			sb.append("<Field name=\"" + escapeXml(field.getKey()) + "\">"
					+ escapeXml(field.getValue()) + "</Field>");
		}
		sb.append("</Root>");
		return sb.toString();
	}

	/**
	 * String.valueOf turns null into the text "null", so an unset ReqType, SessionID or DbSource
	 * is sent as that word; htmlEncode then escapes markup characters, e.g. a<b&c becomes
	 * a&lt;b&amp;c.
	 */
	private static String escapeXml(Object value) {
		return TextUtils.htmlEncode(String.valueOf(value));
	}

	@Override
	public EntryResponse convertXML2Bean(String response) {
		EntryResponse entryResponse = new EntryResponse();
		entryResponse.setResponse(response);
		ErrorInfoExtension.parseErrorMsg(response);
		if (ErrorInfoExtension.isError) {
			entryResponse.setResult(false);
			entryResponse.setErrorCode(ErrorInfoExtension.code);
			entryResponse.setErrorMessage(ErrorInfoExtension.message);
		} else {
			entryResponse.setResult(true);
			// An empty or null reply is no error, so result is true while success stays false; a
			// bare 0x00000000 gives success true.
			entryResponse.setSuccess(!TextUtils.isEmpty(response)
					&& response.startsWith("0x00000000"));
		}
		return entryResponse;
	}
}
