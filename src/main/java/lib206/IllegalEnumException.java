/*
 * Unchecked exception that the Enum constructors throw for a value or position outside the
 * possibles.
 */
package lib206;

public class IllegalEnumException extends RuntimeException {}
