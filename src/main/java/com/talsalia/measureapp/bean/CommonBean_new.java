/*
 * Holds a response envelope much like CommonBean, but its nested Data keeps status as a String,
 * has no isActive field, and both levels override toString for logging. The fields are public, and
 * no values are checked.
 */
package com.talsalia.measureapp.bean;

public class CommonBean_new {

	public int StatusCode;
	public String ExMessage;
	public Data Data;

	public int getStatusCode() {
		return StatusCode;
	}

	public void setStatusCode(int StatusCode) {
		this.StatusCode = StatusCode;
	}

	public String getExMessage() {
		return ExMessage;
	}

	public void setExMessage(String ExMessage) {
		this.ExMessage = ExMessage;
	}

	public Data getData() {
		return Data;
	}

	public void setData(Data Data) {
		this.Data = Data;
	}

	@Override
	public String toString() {
		return "CommonBean_new{" +
				"StatusCode=" + StatusCode +
				", ExMessage='" + ExMessage + '\'' +
				", Data=" + Data +
				'}';
	}

	public static class Data {

		/**
		 * status is a String here, so a missing value reads as null rather than 0.
		 */
		public String status;
		public String Value;

		public String getStatus() {
			return status;
		}

		public void setStatus(String status) {
			this.status = status;
		}

		public String getValue() {
			return Value;
		}

		public void setValue(String Value) {
			this.Value = Value;
		}

		@Override
		public String toString() {
			// Prints Value before status, the reverse of their declaration order, with both values
			// quoted.
			return "Data{" +
					"Value='" + Value + '\'' +
					", status='" + status + '\'' +
					'}';
		}
	}
}
