/*
 * Prints a greeting, then constructs a WsuCall and discards it.
 */
package io.evdazo.activity;

public class Main 
{
    public static void main( String[] args )
    {
        System.out.println( "Hello World!" );
        new WsuCall();
    }
}
