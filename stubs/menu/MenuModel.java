// Stand-in for AppCompat's MenuBuilder (R8 name menu.MenuModel): holds the callback told of mode changes.
package menu;

public class MenuModel {
    public MenuModelCallback callback;
}
