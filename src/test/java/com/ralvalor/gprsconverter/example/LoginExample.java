package com.ralvalor.gprsconverter.example;

import com.ralvalor.gprsconverter.convert.ConvertFactory;
import com.ralvalor.gprsconverter.protocol.LoginRequest;
import com.ralvalor.gprsconverter.protocol.LoginResponse;

import java.util.Scanner;

/**
 * Logs in from the command line: prints the login request built from the arguments (validate type,
 * validate value, password), then reads the server's reply from standard input and prints what
 * ConvertFactory makes of it. Sending the request is the caller's part.
 */
public class LoginExample {
	public static void main(String[] args) {
		LoginRequest request = new LoginRequest();
		request.setReqType("login");
		request.setValiDataType(args[0]);
		request.setValiDataValue(args[1]);
		request.setPassword(args[2]);
		System.out.println(ConvertFactory.generateXML(request));

		String reply = new Scanner(System.in, "UTF-8").useDelimiter("\\A").next();
		LoginResponse response = ConvertFactory.parserResponse(reply, LoginResponse.class);
		System.out.println("result: " + response.isResult());
		System.out.println("error: " + response.getErrorCode() + " " + response.getErrorMessage());
		System.out.println("login info: " + response.getLoginInfo());
	}
}
