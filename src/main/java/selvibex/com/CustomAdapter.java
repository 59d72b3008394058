/*
 * An empty public class with no fields or methods.
 */
package selvibex.com;

public class CustomAdapter {

}
