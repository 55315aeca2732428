package com.ralvalor.gprsconverter.protocol;

/**
 * Success is true only for a reply that is no error and begins with 0x00000000.
 */
public class LogoutResponse extends BaseResponse {
	private boolean success;

	public boolean isSuccess() {
		return success;
	}

	public void setSuccess(boolean success) {
		this.success = success;
	}
}
