/*
 * Per-peer connection state for one session id at an address and port. The constructor builds a
 * PacketSender and a ChunkReader that both point back to this connection, and wraps each in a
 * ModelBridgeAdapter handle. Construction always ends with notifyAll on this object. On failure
 * the session id is first removed from the registry's pending requests and the error is rethrown.
 * close tears the connection down at most once: it flushes and probes through the handles, clears
 * the sender's and reader's buffers under their locks, and releases the session id in the registry
 * and the network session.
 */
package app.core;

import java.net.InetAddress;
import java.util.HashMap;
import java.util.Random;
import java.util.concurrent.LinkedBlockingQueue;

public final class PeerConnection {
	public boolean active;
	public final InetAddress address;
	public final PacketSender sender;
	public final ChunkReader session;
	public final int port;
	public final NetworkSession manager;
	public final SocketManager registry;
	public final int sessionId;
	public boolean pending;
	public boolean closing;
	public boolean open = true;
	public boolean ready;
	public final ModelBridgeAdapter readerHandle;
	public final ModelBridgeAdapter writerHandle;

	static {
		new Random();
	}

	public PeerConnection(SocketManager registry, InetAddress address, int port, int mode, int sessionId, NetworkSession manager) {
		System.currentTimeMillis();
		new LinkedBlockingQueue<>();
		this.ready = false;
		this.pending = false;
		this.closing = false;
		this.active = false;
		this.manager = manager;
		this.registry = registry;
		this.address = address;
		this.port = port;
		this.sessionId = sessionId;

		try {
			this.sender = new PacketSender(this);
			ChunkReader reader = new ChunkReader();
			reader.chunks = new HashMap<>();
			reader.currentIndex = -1;
			reader.lock = new Object();
			reader.expectedIndex = -1;
			reader.bufferSize = 5120.0F;
			reader.completed = false;
			reader.stopped = false;
			reader.connection = this;
			this.session = reader;
			// readerHandle targets the sender and writerHandle the reader. close casts the targets
			// back to PacketSender and ChunkReader, so these assignments must keep those types.
			ModelBridgeAdapter readerAdapter = new ModelBridgeAdapter((byte) 3);
			readerAdapter.target = this.sender;
			this.readerHandle = readerAdapter;
			ModelBridgeAdapter writerAdapter = new ModelBridgeAdapter((byte) 2);
			writerAdapter.target = this.session;
			this.writerHandle = writerAdapter;
			// Mode 2 instantiates the class named by the registry; this path always ends in an exception.
			if (mode == 2) {
				try {
					Object instance = Class.forName(registry.label).newInstance();
					if (instance != null) {
						throw new ClassCastException();
					}
				} catch (ClassNotFoundException classNotFound) {
					classNotFound.printStackTrace();
				} catch (InstantiationException instantiation) {
					instantiation.printStackTrace();
				} catch (IllegalAccessException illegalAccess) {
					illegalAccess.printStackTrace();
				}
				throw null;
			}
		} catch (Exception e) {
			e.printStackTrace();
			this.open = false;
			this.registry.pendingRequests.remove(Integer.valueOf(sessionId));
			e.printStackTrace();

			// Waiters on this object are woken on both the failure and success paths, so nobody
			// blocks forever on a connection that never finished building.
			synchronized (this) {
				notifyAll();
			}
			throw e;
		}

		synchronized (this) {
			notifyAll();
		}
	}

	public final void close(boolean force) {
		// With ready true, pending false and force false, nothing happens. force closes regardless
		// of readiness. A second call is a no-op because closing is set first.
		if (!this.closing && (this.ready && this.pending || force)) {
			this.closing = true;
			this.open = false;
			((ChunkReader) this.writerHandle.target).flush();
			((PacketSender) this.readerHandle.target).sendProbe();
			PacketSender packetSender = this.sender;
			// Each container is cleared under the lock of the object that owns it, one lock at a
			// time, never nested.
			synchronized (packetSender.lock) {
				packetSender.pendingRequests.clear();
			}

			ChunkReader chunkReader = this.session;
			synchronized (chunkReader.lock) {
				chunkReader.chunks.clear();
			}

			SocketManager socketManager = this.registry;
			synchronized (socketManager.lock) {
				// The id goes back to the free pool and leaves the pending map in one locked step,
				// so another thread cannot reuse it while it is still pending.
				socketManager.freeIds.add(this.sessionId);
				socketManager.pendingRequests.remove(Integer.valueOf(this.sessionId));
			}

			NetworkSession networkSession = this.manager;
			synchronized (networkSession.lock) {
				networkSession.handlers.remove(Integer.valueOf(this.sessionId));
			}

		}
	}

	@Override
	public final String toString() {
		// Uses InetAddress's own text form, then a colon and the port number.
		return new String(this.address + ":" + this.port);
	}
}
