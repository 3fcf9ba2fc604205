package app.widget;

import Q0.n_2;

import p1.m_2;

/**
 * Carries a mutable item delegate that stays null until something assigns it.
 */
public final class ContentHolder extends n_2 implements m_2 {
    public q1.m_2 itemDelegate;
}
