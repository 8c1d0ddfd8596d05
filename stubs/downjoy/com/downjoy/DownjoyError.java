package com.downjoy;

/**
 * Stand-in for the Downjoy SDK's error: a code and a message.
 */
public class DownjoyError {
	private int mErrorCode;
	private String mErrorMessage;

	public DownjoyError(int errorCode, String errorMessage) {
		mErrorCode = errorCode;
		mErrorMessage = errorMessage;
	}

	public int getMErrorCode() {
		return mErrorCode;
	}

	public String getMErrorMessage() {
		return mErrorMessage;
	}
}
