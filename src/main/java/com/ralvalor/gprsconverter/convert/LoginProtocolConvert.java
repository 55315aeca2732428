/*
 * Turns a login request into XML text and reads the reply into a map of login fields and a list of
 * failed logins. The login request carries no SessionID; it sends the validate type and value and
 * the password after ReqType. On a reply that is no error, the root's child elements fill the map,
 * and the text under the fail-log key, when present, is read by Gson as a JSON array.
 */
package com.ralvalor.gprsconverter.convert;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.ralvalor.gprsconverter.extension.ErrorInfoExtension;
import com.ralvalor.gprsconverter.extension.LoginExtension;
import com.ralvalor.gprsconverter.protocol.LoginFailBean;
import com.ralvalor.gprsconverter.protocol.LoginRequest;
import com.ralvalor.gprsconverter.protocol.LoginResponse;
import com.ralvalor.gprsconverter.resolver.XMLResolver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Builds the login request and reads the login info and the failed-login list from its reply.
 */
public class LoginProtocolConvert implements
		ConvertInterface<LoginRequest, LoginResponse> {

	@Override
	public String convertBean2XML(LoginRequest t) {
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
		sb.append("<ValidateType>" + escapeXml(t.getValiDataType()) + "</ValidateType>");
		sb.append("<ValidateValue>" + escapeXml(t.getValiDataValue()) + "</ValidateValue>");
		sb.append("<Password>"
				+ escapeXml(t.getPassword()) + "</Password>");
		sb.append("</Root>");
		return sb.toString();
	}

	private static String escapeXml(Object value) {
		return TextUtils.htmlEncode(String.valueOf(value));
	}

	@Override
	public LoginResponse convertXML2Bean(String response) {
		LoginResponse loginResponse = new LoginResponse();
		loginResponse.setResponse(response);
		// ErrorInfoExtension keeps its result in static fields that the next parse overwrites, so
		// they are read here before anything else parses a reply.
		ErrorInfoExtension.parseErrorMsg(response);
		if (ErrorInfoExtension.isError) {
			loginResponse.setResult(false);
			loginResponse.setErrorCode(ErrorInfoExtension.code);
			loginResponse.setErrorMessage(ErrorInfoExtension.message);
		} else {
			loginResponse.setResult(true);
			Map<String, String> loginInfo = new LinkedHashMap<String, String>();
			XMLResolver xmlResolver = new XMLResolver(response);
			// A reply that is not XML, such as "ok", leaves the document null, giving an empty map
			// and an empty fail list while result stays true.
			if (xmlResolver.getDoc() != null) {
				// Each child element of the root is one LoginExtension.LoginField.
				NodeList nl = xmlResolver.getDoc().getDocumentElement().getChildNodes();
				for (int i = 0; i < nl.getLength(); i++) {
					// Only elements count, so whitespace text between tags is skipped; a repeated
					// tag name keeps the last text, at the place of its first occurrence in the
					// map.
					if (nl.item(i).getNodeType() == Node.ELEMENT_NODE) {
						loginInfo.put(nl.item(i).getNodeName(), nl.item(i).getTextContent());
					}
				}
			}
			loginResponse.setLoginInfo(loginInfo);
			// SuccAfterFailDesc holds a JSON array of the failed logins.
			String failLog = loginInfo.get(LoginExtension.LoginField.LAST_LOGIN_FAIL_LOG);
			List<LoginFailBean> loginFailList = new ArrayList<LoginFailBean>();
			// Null or empty fail text leaves the list empty rather than null, so callers can
			// iterate it without a check.
			if (!TextUtils.isEmpty(failLog)) {
				loginFailList = new Gson().fromJson(failLog,
						new TypeToken<List<LoginFailBean>>() {
						}.getType());
			}
			loginResponse.setLoginFailList(loginFailList);
		}
		return loginResponse;
	}
}
