/*
 * Holds a response envelope whose DataBean carries a Value string, an isActive string and an int
 * status. These are plain holders with getters and setters and no logic.
 */
package com.talsalia.measureapp.bean;

public class CommonBean {

	public DataBean Data;

	public String ExMessage;
	public int StatusCode;

	public DataBean getData() {
		return Data;
	}

	public void setData(DataBean Data) {
		this.Data = Data;
	}

	public String getExMessage() {
		return ExMessage;
	}

	public void setExMessage(String ExMessage) {
		this.ExMessage = ExMessage;
	}

	public int getStatusCode() {
		return StatusCode;
	}

	public void setStatusCode(int StatusCode) {
		this.StatusCode = StatusCode;
	}

	public static class DataBean {

		public String Value;
		/**
		 * isActive is a String, not a boolean, so callers compare it as text.
		 */
		public String isActive;
		/**
		 * status is an int that defaults to 0 when unset.
		 */
		public int status;

		public String getValue() {
			return Value;
		}

		public void setValue(String Value) {
			this.Value = Value;
		}

		public String getIsActive() {
			return isActive;
		}

		public void setIsActive(String isActive) {
			this.isActive = isActive;
		}

		public int getStatus() {
			return status;
		}

		public void setStatus(int status) {
			this.status = status;
		}
	}
}
