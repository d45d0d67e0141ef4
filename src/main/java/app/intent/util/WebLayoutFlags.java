/*
 * Holds two constants: FLAG_NONE is 0 and FLAG_ALL is 15, binary 1111.
 */
package app.intent.util;

public class WebLayoutFlags{
	
	 public static final  int FLAG_NONE;
	 public static final  int FLAG_ALL;

	 static {
		 FLAG_NONE = 0;
		 FLAG_ALL = 15;
	 }
	 
}
