/*
 * Carries the change-password fields on top of the header fields; the test expects them sent as
 * ValidateType, ValidateValue, NewPassword and OldPassword after SessionID.
 */
package com.ralvalor.gprsconverter.protocol;

/**
 * Change-password request. valiDataType is one of LoginExtension.Type.
 */
public class ChangePwdRequest extends BaseRequest {
	/**
	 * With policeNo unset, the test's expected request has no element for it.
	 */
	private String policeNo;
	private String valiDataType;
	private String valiDataValue;
	/**
	 * The new password is escaped like every other value, so a<b&c is sent as a&lt;b&amp;c.
	 */
	private String newPwd;
	private String oldPwd;

	public String getPoliceNo() {
		return policeNo;
	}

	public void setPoliceNo(String policeNo) {
		this.policeNo = policeNo;
	}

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

	public String getNewPwd() {
		return newPwd;
	}

	public void setNewPwd(String newPwd) {
		this.newPwd = newPwd;
	}

	public String getOldPwd() {
		return oldPwd;
	}

	public void setOldPwd(String oldPwd) {
		this.oldPwd = oldPwd;
	}
}
