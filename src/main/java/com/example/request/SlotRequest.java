/*
 * Builds a slot request whose value field gives the stage to open.
 */
package com.example.request;

/**
 * value: the open stage, 1 to 4.
 */
public class SlotRequest extends Request {

	SlotRequest() {
		super("slot");
	}

	public void setValue(int value) {
		set("value", value);
	}

}
