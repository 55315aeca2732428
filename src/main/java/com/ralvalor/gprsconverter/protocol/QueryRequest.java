package com.ralvalor.gprsconverter.protocol;

import java.util.List;

/**
 * Query request: the conditions on the source dbSource, joined in list order.
 */
public class QueryRequest extends BaseRequest {
	private String dbSource;
	private List<Condition> conditionList;

	public String getDbSource() {
		return dbSource;
	}

	public void setDbSource(String dbSource) {
		this.dbSource = dbSource;
	}

	public List<Condition> getConditionList() {
		return conditionList;
	}

	public void setConditionList(List<Condition> conditionList) {
		this.conditionList = conditionList;
	}

	/**
	 * One condition: type is a TypeExtension value, relation a RelationExtension value and
	 * splitJoint a SplitJointExtension value joining it to the next condition.
	 */
	public static class Condition {
		private String name;
		private String type;
		private String relation;
		private String value;
		private String splitJoint;

		public String getName() {
			return name;
		}

		public void setName(String name) {
			this.name = name;
		}

		public String getType() {
			return type;
		}

		public void setType(String type) {
			this.type = type;
		}

		public String getRelation() {
			return relation;
		}

		public void setRelation(String relation) {
			this.relation = relation;
		}

		public String getValue() {
			return value;
		}

		public void setValue(String value) {
			this.value = value;
		}

		public String getSplitJoint() {
			return splitJoint;
		}

		public void setSplitJoint(String splitJoint) {
			this.splitJoint = splitJoint;
		}
	}
}
