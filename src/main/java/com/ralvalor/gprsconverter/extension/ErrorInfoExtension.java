package com.ralvalor.gprsconverter.extension;

/**
 * Reads a server error reply: "0x" and eight hex digits other than 0x00000000, then the message.
 * The state is static and holds only the last parse.
 */
public class ErrorInfoExtension {
	public static boolean isError;

	public static String code;

	public static String message;

	/**
	 * Any reply that is no error, null and empty included, clears the state.
	 */
	public static void parseErrorMsg(String response) {
		isError = response != null && response.matches("(?s)0x[0-9a-fA-F]{8}.*")
				&& !response.startsWith("0x00000000");
		code = isError ? response.substring(0, 10) : null;
		message = isError ? response.substring(10).trim() : null;
	}
}
