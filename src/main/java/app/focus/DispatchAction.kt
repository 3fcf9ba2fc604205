/*
 * Carries out one of two focus actions, picked by kind, when invoked as a no-argument function.
 * Kind 17 runs three passes in a fixed order over the manager's sets. The properties pass gathers
 * V0.r_2 nodes into manager.c. The event pass checks each event node's V0.r_2 nodes against that
 * set and records matches in manager.f. The target pass calls M0 on each gathered target and calls
 * V0.d_2.A where its J0 value changed or it was recorded. Kind 18 invokes the requester's c only
 * under one condition on its f.
 */
package app.focus

import Q0.n_2

// Library copy (left out): Compose UI's focus internals that R8 merged into app.focus.DispatchAction as its
// kinds 17 (the focus invalidation manager's passes over its scheduled property, event and target nodes) and 18 (a
// focus requester's request while its node is Inactive); the app's kinds are in AppDispatchAction.kt.
class LibraryDispatchAction(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.o_2(arity, flags, owner, receiver, name, signature), Function0<Unit> {
    /**
     * The receiver is cast to the type each kind expects, so a receiver of the wrong type throws
     * ClassCastException; a kind other than 17 or 18 does nothing.
     */
    override fun invoke() {
        when (kind) {
            17 -> {
                val manager = receiver as V0.e_2
                // Kind 17 reads four sets from the manager: e holds the properties nodes, d the
                // event nodes, c the targets gathered here, and f the targets recorded by the
                // event pass.
                val propertiesNodes = manager.e
                val propertiesElements = propertiesNodes.b
                val propertiesMetadata = propertiesNodes.a
                // The last group visited is metadata index size - 2, so the final long is never
                // scanned as a group: 3 longs give groups 0 and 1, and fewer than 2 longs skip the
                // pass through the check below.
                val propertiesLastGroup = propertiesMetadata.size - 2
                val targets = manager.c
                // Visits the occupied slots of the scatter set, eight per metadata word
                if (propertiesLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = propertiesMetadata[group]
                        // For each byte the mask keeps the high bit only when the low bit is
                        // clear; a word is skipped when this holds for all eight bytes, since then
                        // no byte is under 128, the per-slot test used below.
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            // Gives 8 for every group before the last and 7 for the last: with
                            // last group 2, group 0 gives (-2).inv() = 1 and 1 ushr 31 = 0, so 8;
                            // group 2 gives 0.inv() = -1 and ushr 31 = 1, so 7.
                            val slotCount = 8 - ((group - propertiesLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                // The low byte of the shifted word belongs to the current slot,
                                // and only slots whose byte is under 128 are read.
                                if ((word and 0xffL) < 128L) {
                                    // The element index is group * 8 + slot, so group 2, slot 3
                                    // reads element 19.
                                    val propertiesNode = (propertiesElements[(group shl 3) + slot] as V0.l) as n_2
                                    val self = propertiesNode.a_3
                                    // Nodes whose a_3.Z is false are skipped entirely; a false Z
                                    // on the same node is what the unattached-node error below
                                    // rejects.
                                    if (self.Z) {
                                        var current: n_2? = self
                                        var branches: G0.d_2? = null
                                        // Walks self and its delegates: every V0.r_2 met is added
                                        // to targets, and a p1.n_2 whose c has bit 0x400 gives way
                                        // to the delegates in its chain, from b0 through f, that
                                        // also carry 0x400.
                                        while (current != null) {
                                            if (current is V0.r_2) {
                                                targets.a(current)
                                            } else if ((current.c and 0x400) != 0 && current is p1.n_2) {
                                                var delegate: n_2? = current.b0
                                                var matches = 0
                                                while (delegate != null) {
                                                    if ((delegate.c and 0x400) != 0) {
                                                        // The first matching delegate is followed directly.
                                                        // From the second match on, the held node and each
                                                        // later match go into branches. With delegates
                                                        // A(0x400), B and C(0x400), this ends with matches =
                                                        // 2 and branches = [A, C].
                                                        if (++matches == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (branches == null) {
                                                                branches = G0.d_2(arrayOfNulls<n_2>(16))
                                                            }
                                                            if (current != null) {
                                                                branches.add(current)
                                                                current = null
                                                            }
                                                            branches.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.f
                                                }
                                                // Exactly one match means current already holds that
                                                // delegate, so the loop re-examines it without
                                                // touching branches.
                                                if (matches == 1) {
                                                    continue
                                                }
                                            }
                                            // Otherwise the next node is whatever p1.f_2.f returns
                                            // for branches, which may still be null when nothing
                                            // has been added to it.
                                            current = p1.f_2.f(branches)
                                        }
                                        val parent = propertiesNode.a_3
                                        if (!parent.Z) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        // Depth-first walk of the nodes below: the stack starts
                                        // from parent.f or, when that is null, from what p1.f_2.b
                                        // pushes for parent; popping from the end visits the last
                                        // pushed node first.
                                        val stack = G0.d_2(arrayOfNulls<n_2>(16))
                                        val firstChild = parent.f
                                        if (firstChild == null) {
                                            p1.f_2.b(stack, parent)
                                        } else {
                                            stack.add(firstChild)
                                        }
                                        while (stack.isNotEmpty()) {
                                            val next = stack.removeAt(stack.size - 1) as n_2
                                            // A popped node whose d lacks bit 0x400 is not
                                            // examined itself; p1.f_2.b receives the stack and
                                            // that node to push further nodes, and the walk moves
                                            // on.
                                            if ((next.d and 0x400) == 0) {
                                                p1.f_2.b(stack, next)
                                                continue
                                            }
                                            var child: n_2? = next
                                            while (child != null) {
                                                // Follows the f chain from the popped node to the
                                                // first node whose c has 0x400 and runs the same
                                                // delegate walk on it; later nodes on that chain are
                                                // not reached.
                                                if ((child.c and 0x400) != 0) {
                                                    var descendant: n_2? = child
                                                    var descendantBranches: G0.d_2? = null
                                                    while (descendant != null) {
                                                        if (descendant is V0.r_2) {
                                                            targets.a(descendant)
                                                        } else if ((descendant.c and 0x400) != 0 && descendant is p1.n_2) {
                                                            var delegate: n_2? = descendant.b0
                                                            var matches = 0
                                                            while (delegate != null) {
                                                                if ((delegate.c and 0x400) != 0) {
                                                                    if (++matches == 1) {
                                                                        descendant = delegate
                                                                    } else {
                                                                        if (descendantBranches == null) {
                                                                            descendantBranches = G0.d_2(arrayOfNulls<n_2>(16))
                                                                        }
                                                                        if (descendant != null) {
                                                                            descendantBranches.add(descendant)
                                                                            descendant = null
                                                                        }
                                                                        descendantBranches.add(delegate)
                                                                    }
                                                                }
                                                                delegate = delegate.f
                                                            }
                                                            if (matches == 1) {
                                                                continue
                                                            }
                                                        }
                                                        descendant = p1.f_2.f(descendantBranches)
                                                    }
                                                    // Nothing below a matching node is pushed, so the
                                                    // walk descends no further along this branch.
                                                    break
                                                }
                                                child = child.f
                                            }
                                        }
                                    }
                                }
                                // Moves the next slot's byte into the low byte.
                                word = word shr 8
                            }
                            // Only the last group has fewer than 8 slots, so the scan ends after
                            // reading it.
                            if (slotCount != 8) {
                                break
                            }
                        }
                        // Also reached when the mask test skipped a group, including a skipped
                        // last group; this is why the end is checked in two places.
                        if (group == propertiesLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // b() is called on the properties set only after all its slots were read, and
                // before the event pass, which looks up the targets this pass gathered.
                propertiesNodes.b()
                val eventNodes = manager.d
                val eventElements = eventNodes.b
                val eventMetadata = eventNodes.a
                val eventLastGroup = eventMetadata.size - 2
                // manager.f receives the targets that an event node found already present in
                // targets; the target pass reads it.
                val eventTargets = manager.f
                if (eventLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = eventMetadata[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - eventLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val eventNode = eventElements[(group shl 3) + slot] as V0.c_2
                                    val eventModifierNode = eventNode as n_2
                                    val self = eventModifierNode.a_3
                                    val attached = self.Z
                                    val inactive = V0.q_2.Inactive
                                    // An event node that is not attached gets S(Inactive) and no
                                    // walk. Otherwise the walk follows the same shape as in the
                                    // properties pass, but it checks targets instead of adding to
                                    // them.
                                    if (!attached) {
                                        eventNode.S(inactive)
                                    } else {
                                        // Across the node's own delegates and the nodes below it:
                                        // multipleTargets turns true at the second target met,
                                        // needsEvent turns false once any target met is in
                                        // targets, and lastTarget keeps the latest one.
                                        var multipleTargets = false
                                        var needsEvent = true
                                        var lastTarget: V0.r_2? = null
                                        var current: n_2? = self
                                        var branches: G0.d_2? = null
                                        while (current != null) {
                                            if (current is V0.r_2) {
                                                val target: V0.r_2 = current
                                                if (lastTarget != null) {
                                                    multipleTargets = true
                                                }
                                                // A target present in targets goes into
                                                // eventTargets; the target pass then calls V0.d_2.A
                                                // for each recorded target whose Z is true.
                                                if (targets.c(target)) {
                                                    eventTargets.a(target)
                                                    needsEvent = false
                                                }
                                                lastTarget = target
                                            } else if ((current.c and 0x400) != 0 && current is p1.n_2) {
                                                var delegate: n_2? = current.b0
                                                var matches = 0
                                                while (delegate != null) {
                                                    if ((delegate.c and 0x400) != 0) {
                                                        if (++matches == 1) {
                                                            current = delegate
                                                        } else {
                                                            if (branches == null) {
                                                                branches = G0.d_2(arrayOfNulls<n_2>(16))
                                                            }
                                                            if (current != null) {
                                                                branches.add(current)
                                                                current = null
                                                            }
                                                            branches.add(delegate)
                                                        }
                                                    }
                                                    delegate = delegate.f
                                                }
                                                if (matches == 1) {
                                                    continue
                                                }
                                            }
                                            current = p1.f_2.f(branches)
                                        }
                                        // The same Z check as before; it throws only if the node
                                        // became unattached.
                                        val parent = eventModifierNode.a_3
                                        if (!parent.Z) {
                                            throw IllegalStateException("visitChildren called on an unattached node")
                                        }
                                        val stack = G0.d_2(arrayOfNulls<n_2>(16))
                                        val firstChild = parent.f
                                        if (firstChild == null) {
                                            p1.f_2.b(stack, parent)
                                        } else {
                                            stack.add(firstChild)
                                        }
                                        while (stack.isNotEmpty()) {
                                            val next = stack.removeAt(stack.size - 1) as n_2
                                            // Same rule as in the properties pass: a node whose d
                                            // lacks 0x400 only adds what p1.f_2.b pushes.
                                            if ((next.d and 0x400) == 0) {
                                                p1.f_2.b(stack, next)
                                            } else {
                                                var child: n_2? = next
                                                while (child != null) {
                                                    if ((child.c and 0x400) != 0) {
                                                        var descendant: n_2? = child
                                                        var descendantBranches: G0.d_2? = null
                                                        while (descendant != null) {
                                                            if (descendant is V0.r_2) {
                                                                val target: V0.r_2 = descendant
                                                                if (lastTarget != null) {
                                                                    multipleTargets = true
                                                                }
                                                                if (targets.c(target)) {
                                                                    eventTargets.a(target)
                                                                    needsEvent = false
                                                                }
                                                                lastTarget = target
                                                            } else if ((descendant.c and 0x400) != 0 && descendant is p1.n_2) {
                                                                var delegate: n_2? = descendant.b0
                                                                var matches = 0
                                                                while (delegate != null) {
                                                                    if ((delegate.c and 0x400) != 0) {
                                                                        if (++matches == 1) {
                                                                            descendant = delegate
                                                                        } else {
                                                                            if (descendantBranches == null) {
                                                                                descendantBranches = G0.d_2(arrayOfNulls<n_2>(16))
                                                                            }
                                                                            if (descendant != null) {
                                                                                descendantBranches.add(descendant)
                                                                                descendant = null
                                                                            }
                                                                            descendantBranches.add(delegate)
                                                                        }
                                                                    }
                                                                    delegate = delegate.f
                                                                }
                                                                if (matches == 1) {
                                                                    continue
                                                                }
                                                            }
                                                            descendant = p1.f_2.f(descendantBranches)
                                                        }
                                                        // As before, only the first matching node on each f
                                                        // chain is examined.
                                                        break
                                                    }
                                                    child = child.f
                                                }
                                            }
                                        }
                                        // S is called here only when no target met was found in
                                        // targets. Zero targets give S(Inactive), a single target
                                        // T gives S(T.J0()), and two or more give
                                        // S(V0.d_2.o(eventNode)).
                                        if (needsEvent) {
                                            eventNode.S(
                                                if (multipleTargets) {
                                                    V0.d_2.o(eventNode)
                                                } else if (lastTarget != null) {
                                                    lastTarget.J0()
                                                } else {
                                                    inactive
                                                }
                                            )
                                        }
                                    }
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == eventLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // b() is called on eventNodes before the target pass; eventTargets is kept until
                // after that pass, because the pass reads it.
                eventNodes.b()
                // The same group scan as above, now over the targets gathered by the properties
                // pass.
                val targetElements = targets.b
                val targetMetadata = targets.a
                val targetLastGroup = targetMetadata.size - 2
                if (targetLastGroup >= 0) {
                    var group = 0
                    while (true) {
                        var word = targetMetadata[group]
                        if ((word.inv() shl 7 and word and -0x7f7f7f7f7f7f7f80L) != -9187201950435737472L) {
                            val slotCount = 8 - ((group - targetLastGroup).inv() ushr 31)
                            for (slot in 0 until slotCount) {
                                if ((word and 0xffL) < 128L) {
                                    val target = targetElements[(group shl 3) + slot] as V0.r_2
                                    // Targets whose Z is false are passed over without M0 or A.
                                    if (target.Z) {
                                        // J0 is read before and after M0. V0.d_2.A runs when the
                                        // value differs, or when the event pass recorded this
                                        // target, even if the value is unchanged.
                                        val previousState = target.J0()
                                        target.M0()
                                        if (previousState != target.J0() || eventTargets.c(target)) {
                                            V0.d_2.A(target)
                                        }
                                    }
                                }
                                word = word shr 8
                            }
                            if (slotCount != 8) {
                                break
                            }
                        }
                        if (group == targetLastGroup) {
                            break
                        }
                        group++
                    }
                }
                // b() is called on both target sets only after the pass that reads eventTargets
                // has finished.
                targets.b()
                eventTargets.b()
                // manager.b is invoked once, after all three passes and the b() calls and before
                // the final checks.
                manager.b.invoke()
                // Each set's g() is checked at the end; a false result sends Nc.i_2.U a message
                // naming that set's node kind.
                if (!propertiesNodes.g()) {
                    Nc.i_2.U("Unprocessed FocusProperties nodes")
                }
                if (!eventNodes.g()) {
                    Nc.i_2.U("Unprocessed FocusEvent nodes")
                }
                if (!targets.g()) {
                    Nc.i_2.U("Unprocessed FocusTarget nodes")
                }
            }

            18 -> {
                val requester = receiver as androidx.compose.ui.focus.b_2
                // Only an Inactive value of requester.f.J0() leads to invoking requester.c; any
                // other value leaves the action without effect.
                if (requester.f.J0() == V0.q_2.Inactive) {
                    requester.c.invoke()
                }
            }

        }
    }
}
