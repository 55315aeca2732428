package com.ralvalor.gprsconverter.protocol;

import java.util.List;

/**
 * The data sources that a query or an entry can go to.
 */
public class GetDataSourceResponse extends BaseResponse {
	private List<DataSource> dataSourceList;

	public List<DataSource> getDataSourceList() {
		return dataSourceList;
	}

	public void setDataSourceList(List<DataSource> dataSourceList) {
		this.dataSourceList = dataSourceList;
	}

	/**
	 * One DbSource entry: source is its text, sourceName its name attribute.
	 */
	public static class DataSource {
		private String source;
		private String sourceName;

		public String getSource() {
			return source;
		}

		public void setSource(String source) {
			this.source = source;
		}

		public String getSourceName() {
			return sourceName;
		}

		public void setSourceName(String sourceName) {
			this.sourceName = sourceName;
		}
	}
}
