/*
 * Turns a ChangePwdRequest into the XML request string for a password change, and turns the
 * server's reply into a ChangePwdResponse. Building the request is plain string concatenation
 * under a Root element, and every value passes through escapeXml first. Parsing the reply asks
 * ErrorInfoExtension to inspect the raw text, then reads the static fields it sets. A reply that
 * is not an error is marked successful only when it starts with a fixed status prefix.
 */
package com.ralvalor.gprsconverter.convert;

import android.text.TextUtils;

import com.ralvalor.gprsconverter.extension.ErrorInfoExtension;
import com.ralvalor.gprsconverter.protocol.ChangePwdRequest;
import com.ralvalor.gprsconverter.protocol.ChangePwdResponse;

public class ChangePwdProtocolConvert implements
		ConvertInterface<ChangePwdRequest, ChangePwdResponse> {

	@Override
	public String convertBean2XML(ChangePwdRequest t) {
		StringBuilder sb = new StringBuilder();
		sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>");
		sb.append("<Root>");

		// AppKey, ReqDigest and PoliceNo are left out entirely when empty. Every element after
		// PoliceNo is always written, even when its value is empty.
		if (!TextUtils.isEmpty(t.getAppKey())) {
			sb.append("<AppKey>" + escapeXml(t.getAppKey())
					+ "</AppKey>");
		}

		if (!TextUtils.isEmpty(t.getReqDigest())) {
			sb.append("<ReqDigest>"
					+ escapeXml(t.getReqDigest()) + "</ReqDigest>");
		}
        
        if (!TextUtils.isEmpty(t.getPoliceNo())) {
            sb.append("<PoliceNo>"
                    + escapeXml(t.getPoliceNo()) + "</PoliceNo>");
        }
		sb.append("<ReqType>" + escapeXml(t.getReqType())
				+ "</ReqType>");
		sb.append("<SessionID>"
				+ escapeXml(t.getSessionID()) + "</SessionID>");
        sb.append("<ValidateType>" + escapeXml(t.getValiDataType()) + "</ValidateType>");
        sb.append("<ValidateValue>" + escapeXml(t.getValiDataValue()) + "</ValidateValue>");
		sb.append("<NewPassword>"
				+ escapeXml(t.getNewPwd()) + "</NewPassword>");
		sb.append("<OldPassword>"
				+ escapeXml(t.getOldPwd()) + "</OldPassword>");
		sb.append("</Root>");
		return sb.toString();
	}

	/**
	 * String.valueOf turns any value into text, then htmlEncode escapes markup characters such as
	 * < and &, so a value like a<b cannot break the XML.
	 */
	private static String escapeXml(Object value) {
		return TextUtils.htmlEncode(String.valueOf(value));
	}

	@Override
	public ChangePwdResponse convertXML2Bean(String response) {
		ChangePwdResponse changePwdResponse = new ChangePwdResponse();
		changePwdResponse.setResponse(response);
		// isError, code and message are static fields filled by this call, so the call must come
		// before they are read.
		ErrorInfoExtension.parseErrorMsg(response);
		if (ErrorInfoExtension.isError) {
			changePwdResponse.setResult(false);
			changePwdResponse.setErrorCode(ErrorInfoExtension.code);
			changePwdResponse.setErrorMessage(ErrorInfoExtension.message);
		} else {
			changePwdResponse.setResult(true);
			// Result true only means the reply was not an error. Success also needs the reply to
			// begin with the literal 0x00000000.
			if (!TextUtils.isEmpty(response) && response.startsWith("0x00000000")) {
			    changePwdResponse.setSuccess(true);
			} else {
			    changePwdResponse.setSuccess(false);
			}
		}
		return changePwdResponse;
	}
}
