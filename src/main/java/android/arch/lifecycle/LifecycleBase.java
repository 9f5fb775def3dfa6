/*
 * Empty abstract base class that LifecycleStateRegistry extends; it declares no members.
 */
package android.arch.lifecycle;

public abstract class LifecycleBase {
}
