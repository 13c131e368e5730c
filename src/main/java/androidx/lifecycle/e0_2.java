/*
 * Forwards short names to MutableLiveData. f must run on the main thread like setValue, while post
 * may run on any thread and delivers later.
 */
package androidx.lifecycle;

/**
 * MutableLiveData with the short member names the app calls: d is getValue, e is observe, f is setValue and post
 * is postValue.
 */
public class e0_2<T> extends MutableLiveData<T> {

    public e0_2() {
        super();
    }

    public e0_2(T value) {
        super(value);
    }

    public T d() {
        return getValue();
    }

    public void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public void f(T value) {
        setValue(value);
    }

    public void post(T value) {
        postValue(value);
    }
}
