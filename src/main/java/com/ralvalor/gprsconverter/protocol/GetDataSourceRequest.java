package com.ralvalor.gprsconverter.protocol;

/**
 * Data-source list request. An empty reqType is sent as getdbsource.
 */
public class GetDataSourceRequest extends BaseRequest {
	private String reqSort;

	public String getReqSort() {
		return reqSort;
	}

	public void setReqSort(String reqSort) {
		this.reqSort = reqSort;
	}
}
