/*
 * Keeps one serial link to a paired Bluetooth device open from a daemon worker thread, and feeds
 * it the byte blocks that send() queues. start() records the address and launches run(). run()
 * reconnects whenever the socket is down, then waits up to five seconds for queued data, and gives
 * each block up to two write tries with a reconnect in between. close() sets the shared closed
 * flag, drops queued data, interrupts the worker and closes the socket; the worker also closes the
 * socket on its way out.
 */
package fi.dallatra.helsinki.limo.driver.bt;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;

import java.io.IOException;
import java.io.OutputStream;
import java.util.UUID;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import org.apache.log4j.Logger;

/**
 * RFCOMM (serial port profile) link to a paired Bluetooth device, e.g. the receipt printer.
 * start() connects in a worker thread; send() queues the bytes for that thread, so nothing here
 * blocks the caller. A lost or failed link is opened again, for the next data or every few seconds.
 */
@SuppressLint("MissingPermission")
public class BluetoothService {
	private static final UUID SPP_UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");
	private static final long RECONNECT_INTERVAL_MS = 5000;

	private final String name;
	private final Logger log;
	private final LinkedBlockingQueue<byte[]> queue = new LinkedBlockingQueue<>();
	/**
	 * Set by connect() and cleared by closeSocket(), which both the worker and close() call;
	 * volatile so that isEndPointConnected() on any thread sees the latest link.
	 */
	private volatile BluetoothSocket socket;
	private volatile boolean closed = false;
	private String address;
	private Thread worker;

	public BluetoothService(String name) {
		this.name = name;
		this.log = Logger.getLogger("BluetoothService." + name);
	}

	/** Connects to the device with the given MAC address (in the background). */
	public synchronized void start(String mac) {
		// Only the first call launches a worker, so later calls keep the first MAC address.
		if (worker != null) return;
		address = mac;
		worker = new Thread(this::run, "BluetoothService-" + name);
		worker.setDaemon(true);
		worker.start();
	}

	public void send(byte[] data) {
		// The queue is unbounded, so add never blocks the caller; null blocks and blocks sent
		// after close() are dropped silently.
		if (data != null && !closed) queue.add(data);
	}

	public boolean isEndPointConnected() {
		BluetoothSocket s = socket;
		return s != null && s.isConnected();
	}

	public synchronized void close() {
		closed = true;
		queue.clear();
		if (worker != null) worker.interrupt();
		closeSocket();
	}

	private void run() {
		while (!closed) {
			// Not connected (printer off or out of range): try again every few seconds, so that
			// isEndPointConnected() turns true when the printer is back.
			if (!isEndPointConnected()) connect();
			byte[] data;
			try {
				// The timed poll doubles as the reconnect timer: with nothing queued, the loop
				// comes back to the connect check every 5000 ms.
				data = queue.poll(RECONNECT_INTERVAL_MS, TimeUnit.MILLISECONDS);
			} catch (InterruptedException e) {
				// close() interrupts the worker while it waits here, which ends the loop.
				break;
			}
			if (data == null) continue;
			// One reconnect try per block of data: the printer may have been switched off between
			// two receipts.
			for (int attempt = 0; attempt < 2 && !closed; attempt++) {
				try {
					// When reconnecting fails, continue moves to the next try. After two failed
					// connects the block is dropped and the loop waits for the next one.
					if (!isEndPointConnected() && !connect()) continue;
					OutputStream out = socket.getOutputStream();
					out.write(data);
					out.flush();
					break;
				} catch (IOException e) {
					log.error("send to " + address + " failed", e);
					// Dropping the socket makes the next try, or the next loop pass, connect
					// again.
					closeSocket();
				}
			}
		}
		closeSocket();
	}

	private boolean connect() {
		BluetoothSocket s = null;
		try {
			BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
			if (adapter == null || !BluetoothAdapter.checkBluetoothAddress(address)) {
				log.error("No Bluetooth adapter or bad address: " + address);
				return false;
			}
			adapter.cancelDiscovery();
			BluetoothDevice device = adapter.getRemoteDevice(address);
			s = device.createRfcommSocketToServiceRecord(SPP_UUID);
			s.connect();
			socket = s;
			log.info(name + " connected to " + address);
			return true;
		} catch (IOException | SecurityException e) {
			log.error(name + " connect to " + address + " failed: " + e.getMessage());
			if (s != null) {
				// A socket whose connect failed is closed here; the socket field keeps its old
				// value.
				try { s.close(); } catch (IOException ignored) { }
			}
			return false;
		}
	}

	private void closeSocket() {
		BluetoothSocket s = socket;
		// The field is cleared before closing, so isEndPointConnected() turns false at once.
		socket = null;
		if (s != null) {
			try { s.close(); } catch (IOException ignored) { }
		}
	}
}
