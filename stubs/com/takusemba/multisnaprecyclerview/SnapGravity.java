// Stand-in for multisnaprecyclerview's SnapGravity (com.github.takusemba:multisnaprecyclerview, JCenter
// only): which edge of an item the list snaps to.
package com.takusemba.multisnaprecyclerview;

public enum SnapGravity {
    START, END
}
