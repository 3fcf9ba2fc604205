/*
 * A Modifier.Node implementing m_2 that carries one mutable itemDelegate reference.
 */
package app.widget;

import androidx.compose.ui.Modifier;

import p1.m_2;

public final class ContentHolder extends Modifier.Node implements m_2 {
    public q1.m_2 itemDelegate;
}
