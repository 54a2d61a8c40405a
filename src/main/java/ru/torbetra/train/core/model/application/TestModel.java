/*
 * Returns a fixed string identifying the train model.
 */
package ru.torbetra.train.core.model.application;

public class TestModel {
	public String test() {
		return "from train model";
	}
}
