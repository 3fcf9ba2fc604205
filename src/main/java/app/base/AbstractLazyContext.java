/*
 * Abstract base that extends a_2, implements the coroutine ThreadContextElement interface, and
 * shares one static j_2 with every subclass.
 */
package app.base;

import kotlinx.coroutines.ThreadContextElement;

import J2.j_2;

import jf.a_2;

public abstract class AbstractLazyContext extends a_2 implements ThreadContextElement {
    public static final j_2 cache = new j_2(20);

    protected AbstractLazyContext() {
        super(null);
    }
}
