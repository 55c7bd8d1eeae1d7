/*
 * Builds a changePassword request with the two passwords in the fields old and new.
 */
package com.example.h;

import com.example.request.Request;

public class ChangePasswordRequest extends Request {

	public ChangePasswordRequest(String oldPassword, String newPassword) {
		super("changePassword");
		set("old", oldPassword);
		set("new", newPassword);
	}

}
