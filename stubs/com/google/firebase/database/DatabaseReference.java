/*
 * Stand-in for the Firebase Realtime Database client (see FirebaseDatabase): a path into the
 * in-process tree, with the reads, writes and listeners that the app uses.
 */
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class DatabaseReference {

	private final FirebaseDatabase database;
	private final List<String> keys = new ArrayList<>();

	DatabaseReference(FirebaseDatabase database, String path) {
		this.database = database;
		for (String key : path.split("/")) {
			if (!key.isEmpty()) {
				keys.add(key);
			}
		}
	}

	public DatabaseReference child(String path) {
		return new DatabaseReference(database, path() + "/" + path);
	}

	/**
	 * Sets the given keys of this node (making the node if it is missing) and leaves its other
	 * keys. The listeners of this node hear of each key written, and those of every node above it
	 * hear of the child on the way down that changed.
	 */
	public void updateChildren(Map<String, Object> update) {
		List<Boolean> existed = new ArrayList<>();
		for (int i = 0; i <= keys.size(); i++) {
			existed.add(database.node(keys.subList(0, i), false) != null);
		}
		TreeMap<String, Object> node = database.node(keys, true);
		List<Runnable> events = new ArrayList<>();
		for (Map.Entry<String, Object> entry : update.entrySet()) {
			Object before = node.put(entry.getKey(), FirebaseDatabase.tree(entry.getValue()));
			events.add(event(keys, entry.getKey(), before != null));
		}
		for (int i = keys.size() - 1; i >= 0; i--) {
			events.add(event(keys.subList(0, i), keys.get(i), existed.get(i + 1)));
		}
		for (Runnable event : events) {
			FirebaseDatabase.post(event);
		}
	}

	/** Registers the listener, then tells it of every child the node has now. */
	public ChildEventListener addChildEventListener(final ChildEventListener listener) {
		List<ChildEventListener> list = database.childListeners.get(path());
		if (list == null) {
			list = new ArrayList<>();
			database.childListeners.put(path(), list);
		}
		if (!list.contains(listener)) {
			list.add(listener);
		}
		TreeMap<String, Object> node = database.node(keys, false);
		if (node != null) {
			String previous = null;
			for (Map.Entry<String, Object> child : node.entrySet()) {
				final DataSnapshot snapshot = new DataSnapshot(child.getKey(), FirebaseDatabase.tree(child.getValue()));
				final String previousKey = previous;
				FirebaseDatabase.post(new Runnable() {
					@Override
					public void run() {
						listener.onChildAdded(snapshot, previousKey);
					}
				});
				previous = child.getKey();
			}
		}
		return listener;
	}

	/** Tells the listener once of the node as it is now. */
	public void addListenerForSingleValueEvent(final ValueEventListener listener) {
		Object value = database.root;
		for (String key : keys) {
			value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
		}
		final DataSnapshot snapshot = new DataSnapshot(keys.isEmpty() ? null : keys.get(keys.size() - 1), FirebaseDatabase.tree(value));
		FirebaseDatabase.post(new Runnable() {
			@Override
			public void run() {
				listener.onDataChange(snapshot);
			}
		});
	}

	/** The event that the listeners of the node at parent get for its child key, as it is now. */
	private Runnable event(List<String> parent, String key, final boolean existed) {
		TreeMap<String, Object> node = database.node(parent, false);
		final DataSnapshot snapshot = new DataSnapshot(key, FirebaseDatabase.tree(node.get(key)));
		final String previous = node.lowerKey(key);
		final List<ChildEventListener> listeners = database.listeners(String.join("/", parent));
		return new Runnable() {
			@Override
			public void run() {
				for (ChildEventListener listener : listeners) {
					if (existed) {
						listener.onChildChanged(snapshot, previous);
					} else {
						listener.onChildAdded(snapshot, previous);
					}
				}
			}
		};
	}

	private String path() {
		return String.join("/", keys);
	}
}
