/*
 * Maps each colokan chip between its rupiah value and the value shown on it. fromValue finds a
 * chip from its rupiah value.
 */
package com.example.game;

/**
 * The colokan chips: the value in rupiah and the value shown on the chip.
 */
public enum Chip {
	CHIP_1(100, 1), CHIP_5(500, 5), CHIP_10(1000, 10), CHIP_50(5000, 50);

	private final int value;
	private final int displayValue;

	Chip(int value, int displayValue) {
		this.value = value;
		this.displayValue = displayValue;
	}

	/**
	 * Searches the four chips in order. Any other amount, for example 200, throws
	 * IllegalArgumentException.
	 */
	public static Chip fromValue(int value) {
		for (Chip chip : values()) {
			if (chip.value == value) {
				return chip;
			}
		}
		throw new IllegalArgumentException("no chip of " + value);
	}

	public int getValue() {
		return value;
	}

	public int getDisplayValue() {
		return displayValue;
	}
}
