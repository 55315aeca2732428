package com.ralvalor.gprsconverter.protocol;

/**
 * Logout request: the session to end.
 */
public class LogoutRequest extends BaseRequest {
}
