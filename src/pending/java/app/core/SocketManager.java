/*
 * Manages one UDP DatagramSocket and the sessions multiplexed over it. The constructor starts a
 * receiver task thread, a keep-alive thread for a SessionManager that refers back to this
 * instance, and two WorkerThreads. connect creates outgoing sessions (type 1) and acceptConnection
 * creates incoming ones (type 2). Both register a SocketSession under its session id in
 * pendingRequests while holding lock, then attach it to a NetworkSession found by an
 * address-and-port hash. The static thread pool and Vector are shared by all instances.
 */
package app.core;

import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Random;
import java.util.Vector;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.SynchronousQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class SocketManager{
    public static final ThreadPoolExecutor threadPool;
    public static final Vector activeSockets;

    public String label;
    public NetworkSession connection;
    public final DatagramSocket socket;
    public final Random random=new Random();
    /**
     * randomId is non-negative except when nextInt returns Integer.MIN_VALUE, whose absolute value
     * overflows back to itself.
     */
    public final int randomId=Math.abs(random.nextInt());
    public final LinkedBlockingQueue sendQueue=new LinkedBlockingQueue();
    public boolean running;
    public final Object lock=new Object();
    public final SessionManager config;
    public final HashMap pendingRequests;
    public final HashSet pendingIds;
    public final HashSet waitingIds;
    public boolean closed;
    public final TaskRunnable3 receiver;
    public static int pollCounter;
    public static int sessionCounter;

    public SocketManager() throws SocketException{
        running=true;
        label="";
        pendingIds=new HashSet();
        waitingIds=new HashSet();
        new HashSet();
        closed=true;
        new HashMap();
        // The receiver gets its map before its thread starts, so the thread sees the assigned
        // target.
        receiver=new TaskRunnable3((byte) 0);
        receiver.target=new HashMap<>();
        new Thread(receiver).start();
        running=true;
        label=null;
        closed=false;
        // The socket binds to any free local port, and a SocketException here propagates out of
        // the constructor.
        socket=new DatagramSocket();
        pendingRequests=new HashMap<>();
        // The SessionManager is fully set up, including its back-reference to this manager, before
        // its KeepAliveThread starts.
        SessionManager temp=new SessionManager();
        temp.config=new HashMap();
        temp.capacity=8000;
        temp.sessionCounter=1000;
        temp.lock=new Object();
        temp.executor=this;
        new KeepAliveThread(temp, (byte) 0).start();
        config=temp;
        // Both workers start only after socket, pendingRequests and config are assigned, and they
        // differ here only by their kind byte.
        new WorkerThread(this, (byte) 0).start();
        new WorkerThread(this, (byte) 1).start();
    }

    public final SocketSession connect(int id, String host) throws UnknownHostException{
        InetAddress addr=InetAddress.getByName(host);
        int sessionId=Math.abs(random.nextInt());
        int hash=Math.abs((addr.getHostAddress()+":"+id).hashCode());
        NetworkSession session=config.getOrCreateSession(hash, addr, id);
        SocketSession conn=new SocketSession(this, addr, id, 1, sessionId, session);
        // Only the map insert is locked; attach runs after the lock is released.
        synchronized(lock){
            pendingRequests.put(sessionId, conn);
        }
        session.attach(conn);
        // connection keeps the most recent session, so each later connect replaces it.
        connection=session;
        return conn;
    }

    public final void acceptConnection(InetAddress addr, int port, int sessionId, int hash){
        NetworkSession session;
        SocketSession conn;
        synchronized(lock){
            // A session id that is already registered makes the call return unchanged, so
            // duplicate incoming requests yield one session.
            if(pendingRequests.get(sessionId)!=null){return;}
            session=config.getOrCreateSession(hash, addr, port);
            conn=new SocketSession(this, addr, port, 2, sessionId, session);
            pendingRequests.put(sessionId, conn);
        }
        session.attach(conn);
    }

    static{
        activeSockets=new Vector();
        SynchronousQueue queue=new SynchronousQueue();
        // A SynchronousQueue buffers nothing: up to 100 core threads stay alive, each extra task
        // gets a new thread up to Integer.MAX_VALUE, and idle extra threads end after 10 seconds.
        threadPool=new ThreadPoolExecutor(100, Integer.MAX_VALUE, 10000L, TimeUnit.MILLISECONDS, queue);
    }
}
