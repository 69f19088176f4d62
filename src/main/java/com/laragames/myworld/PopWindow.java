/*
 * Adds an empty Group named after the count to the parent, so a count of 100 gives "diamonds 100".
 */
package com.laragames.myworld;

import com.badlogic.gdx.scenes.scene2d.Group;

public class PopWindow {
    public static void showGetDiamonds(Group group, int count) {
        Group window = new Group();
        window.setName("diamonds " + count);
        group.addActor(window);
    }
}
