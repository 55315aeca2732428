package com.ralvalor.gprsconverter.protocol;

/**
 * Login request. valiDataType is one of LoginExtension.Type and valiDataValue the number of that
 * kind.
 */
public class LoginRequest extends BaseRequest {
	private String valiDataType;
	private String valiDataValue;
	private String password;

	public String getValiDataType() {
		return valiDataType;
	}

	public void setValiDataType(String valiDataType) {
		this.valiDataType = valiDataType;
	}

	public String getValiDataValue() {
		return valiDataValue;
	}

	public void setValiDataValue(String valiDataValue) {
		this.valiDataValue = valiDataValue;
	}

	public String getPassword() {
		return password;
	}

	public void setPassword(String password) {
		this.password = password;
	}
}
