/*
 * Holds the header fields the converters write first in a request. appKey and reqDigest are
 * skipped when null or empty, while reqType and sessionID are always written where used, as "null"
 * when unset.
 */
package com.ralvalor.gprsconverter.protocol;

/**
 * The fields that every request carries. Null fields are written as the converters say.
 */
public class BaseRequest {
	private String appKey;
	private String reqDigest;
	private String reqType;
	/**
	 * Written by the entry, logout and query converters but not by the login converter.
	 */
	private String sessionID;

	public String getAppKey() {
		return appKey;
	}

	public void setAppKey(String appKey) {
		this.appKey = appKey;
	}

	public String getReqDigest() {
		return reqDigest;
	}

	public void setReqDigest(String reqDigest) {
		this.reqDigest = reqDigest;
	}

	public String getReqType() {
		return reqType;
	}

	public void setReqType(String reqType) {
		this.reqType = reqType;
	}

	public String getSessionID() {
		return sessionID;
	}

	public void setSessionID(String sessionID) {
		this.sessionID = sessionID;
	}
}
