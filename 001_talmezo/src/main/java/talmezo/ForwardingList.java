/*
 * Wraps a raw List and sends each List call to the wrapped list, returning its result unchanged.
 * The constructor keeps the reference without copying, so changes made through either object are
 * seen by both. Raw types mean elements are not type-checked at compile time.
 */
package talmezo;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public class ForwardingList implements List  {

    /**
     * Never null-checked; a null delegate makes every call throw NullPointerException.
     */
    private List delegate;

    public ForwardingList(List delegate) {
        this.delegate = delegate;
    }

    @Override
    public int size() {
        return this.delegate.size();
    }

    @Override
    public boolean isEmpty() {
        return this.delegate.isEmpty();
    }

    @Override
    public boolean contains(Object o) {
        return this.delegate.contains(o);
    }

    @Override
    public Iterator iterator() {
        // The delegate's own iterator is returned, so removals through it change the wrapped list
        // without passing through this wrapper.
        return this.delegate.iterator();
    }

    @Override
    public Object[] toArray() {
        return delegate.toArray();
    }

    @Override
    public Object[] toArray(Object[] objects) {
        // Follows the List contract: the given array is filled when large enough, otherwise a new
        // array of its runtime type is returned.
        return this.delegate.toArray(objects);
    }

    @Override
    public boolean add(Object o) {
        boolean isCustomTool = !CameraStudio.pendingReset
                && CameraStudio.thirdKeepChunks
                && !CamCommand.isCapturing()
                && CamCommand.isTravelling()
                && CameraStudio.thirdPersonMode
                && !CameraStudio.thirdIndirectView;

        return delegate.add(o);
    }

    @Override
    public void add(int i, Object o) {
        this.delegate.add(i, o);
    }

    @Override
    public boolean addAll(Collection collection) {
        return this.delegate.addAll(collection);
    }

    @Override
    public boolean addAll(int i, Collection collection) {
        return this.delegate.addAll(i, collection);
    }

    @Override
    public boolean remove(Object o) {
        return this.delegate.remove(o);
    }

    @Override
    public Object remove(int i) {
        return this.delegate.remove(i);
    }

    @Override
    public boolean removeAll(Collection collection) {
        return this.delegate.removeAll(collection);
    }

    @Override
    public boolean containsAll(Collection collection) {
        return this.delegate.containsAll(collection);
    }

    @Override
    public boolean retainAll(Collection collection) {
        return this.delegate.retainAll(collection);
    }

    @Override
    public void clear() {
        this.delegate.clear();
    }

    @Override
    public Object get(int i) {
        return this.delegate.get(i);
    }

    @Override
    public Object set(int i, Object o) {
        return this.delegate.set(i, o);
    }

    @Override
    public int indexOf(Object o) {
        return this.delegate.indexOf(o);
    }

    @Override
    public int lastIndexOf(Object o) {
        return this.delegate.lastIndexOf(o);
    }

    @Override
    public ListIterator listIterator() {
        // As with iterator, edits through the returned iterator go straight to the wrapped list.
        return this.delegate.listIterator();
    }

    @Override
    public ListIterator listIterator(int i) {
        return this.delegate.listIterator(i);
    }

    @Override
    public List subList(int i, int i1) {
        // Returns the delegate's view, so changes through it, clear included, reach the wrapped
        // list directly.
        return this.delegate.subList(i, i1);
    }
}
