/*
 * Lets a resource be closed when an observed Lifecycle reaches ON_DESTROY, with a close method
 * that declares no IOException.
 */
package config;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.io.Closeable;

public interface LifecycleCloseable extends Closeable, LifecycleObserver
{
	@Override
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	void close();
}
