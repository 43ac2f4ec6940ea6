/*
 * Singleton z8.b_2 whose a method ends by throwing NullPointerException on every call.
 */
package analytics;

public final class NullLogListener implements z8.b_2 {

     public static final NullLogListener instance = new NullLogListener();

     @Override
     public void a(z8.a_2 statistic) {
          throw null;
     }
}
