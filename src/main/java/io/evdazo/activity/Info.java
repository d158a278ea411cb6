/*
 * Declares an empty nested class inside a final holder class; neither class has any members.
 */
package io.evdazo.activity;

public final class Info {

	public static final class activity {
	}
}
