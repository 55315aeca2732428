package com.ralvalor.gprsconverter.protocol;

/**
 * The fields that every reply fills: the raw reply, and result false with the server's error
 * code and message when the reply is an error.
 */
public class BaseResponse {
	private String response;
	private boolean result;
	private String errorCode;
	private String errorMessage;

	public String getResponse() {
		return response;
	}

	public void setResponse(String response) {
		this.response = response;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(String errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}
}
