/*
 * Navigator registered under the name "navigation"; both of its factory methods return a new
 * GraphDestination bound to this navigator.
 */
package unnamed;

@NavigatorName("navigation")
public final class NavGraphNavigator extends NavigatorBase {
   public NavGraphNavigator(NavContext navigatorProvider) {
      super(navigatorProvider);
   }

   @Override
   public final BackStackEntry createDestination() {
      return new GraphDestination(this);
   }

   @Override
   public final DestinationProvider createDestinationProvider() {
      return new GraphDestination(this);
   }
}
