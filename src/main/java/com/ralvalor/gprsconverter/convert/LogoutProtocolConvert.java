/*
 * Turns a logout request into XML text holding only the header fields, ending with SessionID, and
 * reads whether the server accepted it. The reply is checked by ErrorInfoExtension first, and its
 * static fields are read right after the parse; a non-error reply sets result true, and success
 * only when it begins with 0x00000000.
 */
package com.ralvalor.gprsconverter.convert;

import android.text.TextUtils;

import com.ralvalor.gprsconverter.extension.ErrorInfoExtension;
import com.ralvalor.gprsconverter.protocol.LogoutRequest;
import com.ralvalor.gprsconverter.protocol.LogoutResponse;

/**
 * Builds the logout request and reads its reply as the change-password reply is read.
 */
public class LogoutProtocolConvert implements
		ConvertInterface<LogoutRequest, LogoutResponse> {

	@Override
	public String convertBean2XML(LogoutRequest t) {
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
		sb.append("</Root>");
		return sb.toString();
	}

	/**
	 * An unset SessionID or ReqType is sent as the text "null".
	 */
	private static String escapeXml(Object value) {
		return TextUtils.htmlEncode(String.valueOf(value));
	}

	@Override
	public LogoutResponse convertXML2Bean(String response) {
		LogoutResponse logoutResponse = new LogoutResponse();
		logoutResponse.setResponse(response);
		ErrorInfoExtension.parseErrorMsg(response);
		if (ErrorInfoExtension.isError) {
			logoutResponse.setResult(false);
			logoutResponse.setErrorCode(ErrorInfoExtension.code);
			logoutResponse.setErrorMessage(ErrorInfoExtension.message);
		} else {
			logoutResponse.setResult(true);
			// An empty or null reply is not an error, so result is true while success stays false.
			logoutResponse.setSuccess(!TextUtils.isEmpty(response)
					&& response.startsWith("0x00000000"));
		}
		return logoutResponse;
	}
}
