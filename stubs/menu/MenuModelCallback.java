// Stand-in for MenuBuilder.Callback (R8 name menu.MenuModelCallback): onModeChange is onMenuModeChange.
package menu;

public interface MenuModelCallback {
    void onModeChange(MenuModel menu);
}
