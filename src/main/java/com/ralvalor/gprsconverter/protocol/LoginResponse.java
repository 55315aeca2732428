package com.ralvalor.gprsconverter.protocol;

import java.util.List;
import java.util.Map;

/**
 * loginInfo maps each LoginExtension.LoginField of the reply to its text; loginFailList holds the
 * failed logins listed in SuccAfterFailDesc.
 */
public class LoginResponse extends BaseResponse {
	private Map<String, String> loginInfo;
	private List<LoginFailBean> loginFailList;

	public Map<String, String> getLoginInfo() {
		return loginInfo;
	}

	public void setLoginInfo(Map<String, String> loginInfo) {
		this.loginInfo = loginInfo;
	}

	public List<LoginFailBean> getLoginFailList() {
		return loginFailList;
	}

	public void setLoginFailList(List<LoginFailBean> loginFailList) {
		this.loginFailList = loginFailList;
	}
}
