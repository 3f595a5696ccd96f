/*
 * Reads flows from standard input, writes each as a fixed 32-byte record, then replays those bytes
 * through the module's creator in 7-byte pieces so that records are rebuilt across piece
 * boundaries. Each rebuilt flow goes to a printing processor. When an argument is given and the
 * processor accepts the module, a port filter entry is built from a message, edited through its
 * Swing text field and committed before any flow arrives.
 */
import sollelor.flow.*;
import sollelor.messages.FilterEntryMessage;
import sollelor.receptor.module.interfaces.*;

import java.io.*;
import java.nio.ByteBuffer;
import java.util.Scanner;
import javax.swing.*;

/**
 * Plays one flow type's module and its host: reads flows, one a line as TIME
 * SRC SPORT DST DPORT BYTES, and prints those to the port given, if any
 */
public class Example {

	public static void main(String[] args) throws IOException {
		FlowModule module = new SimpleModule();
		FlowProcessor processor = new PrintProcessor();
		if (args.length > 0 && processor.accept(module)) {
			FilterEntry entry = module.getNewFilterEntry(new PortMessage());
			FilterEntryEditor editor = module.getFilterEditor();
			editor.setFilterEntry(entry);
			((JTextField) editor.getComponent()).setText(args[0]);
			editor.commitChanges();
			processor.setFilter(entry);
		}
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		DataOutputStream dos = new DataOutputStream(bytes);
		Scanner in = new Scanner(System.in);
		while (in.hasNext())
			new SimpleFlow(in).writeToDataStream(dos);
		byte[] data = bytes.toByteArray();
		FlowCreator creator = module.getNewFlowCreatorInstance();
		ByteBuffer bb = ByteBuffer.allocate(creator.getBufferSize());
		// Each 32-byte record spans several 7-byte puts (4 × 7 = 28, then 4 bytes of the fifth),
		// and processBuffer returns null until a whole record is buffered.
		for (int i = 0; i < data.length; i += 7) {
			bb.put(data, i, Math.min(7, data.length - i));
			// Flip switches the buffer to reading; compact afterwards moves any partial record to
			// the front so the next put appends to it, keeping at most 38 bytes in use.
			bb.flip();
			for (Flow flow; (flow = creator.processBuffer(bb)) != null;)
				processor.newFlow(flow);
			bb.compact();
		}
	}
}

class SimpleFlow implements Flow {
	private long time, sourceIP, destinationIP, bytes;
	private int sourcePort, destinationPort;

	SimpleFlow() {}

	SimpleFlow(Scanner in) {
		time = in.nextLong();
		sourceIP = ip(in.next());
		sourcePort = in.nextInt();
		destinationIP = ip(in.next());
		destinationPort = in.nextInt();
		bytes = in.nextLong();
	}

	static long ip(String dotted) {
		long ip = 0;
		for (String b : dotted.split("\\."))
			ip = ip << 8 | Integer.parseInt(b);
		return ip;
	}

	public long getTime() { return time; }
	public long getSourceIP() { return sourceIP; }
	public long getDestinationIP() { return destinationIP; }
	public int getSourcePort() { return sourcePort; }
	public int getDestinationPort() { return destinationPort; }

	public Object getSpecificInfo(Object name) { return "bytes".equals(name) ? bytes : null; }

	/**
	 * Two longs and four ints make the 32-byte record SimpleCreator expects; each address keeps
	 * only its low 32 bits.
	 */
	public void writeToDataStream(DataOutputStream dos) throws IOException {
		dos.writeLong(time);
		dos.writeInt((int) sourceIP);
		dos.writeInt(sourcePort);
		dos.writeInt((int) destinationIP);
		dos.writeInt(destinationPort);
		dos.writeLong(bytes);
	}

	public void readFromByteBuffer(ByteBuffer bb) {
		time = bb.getLong();
		sourceIP = bb.getInt() & 0xFFFFFFFFL;
		sourcePort = bb.getInt();
		destinationIP = bb.getInt() & 0xFFFFFFFFL;
		destinationPort = bb.getInt();
		bytes = bb.getLong();
	}
}

class SimpleCreator implements FlowCreator {
	public int getNextFlowMinSize() { return 32; }
	public int getBufferSize() { return 1024; }

	public Flow processBuffer(ByteBuffer bb) {
		if (bb.remaining() < getNextFlowMinSize())
			return null;
		Flow flow = new SimpleFlow();
		flow.readFromByteBuffer(bb);
		return flow;
	}
}

class SimpleModule implements FlowModule {
	public String getFlowClass() { return SimpleFlow.class.getName(); }
	public String getCreatorClass() { return SimpleCreator.class.getName(); }
	public Flow getNewFlowInstance() { return new SimpleFlow(); }
	public FlowCreator getNewFlowCreatorInstance() { return new SimpleCreator(); }
	public FilterEntryEditor getFilterEditor() { return new PortEditor(); }

	public FilterEntry getNewFilterEntry(FilterEntryMessage message) {
		return new PortEntry(((PortMessage) message).port);
	}
}

class PortMessage extends FilterEntryMessage {
	int port;
}

class PortEntry implements FilterEntry {
	int port;

	PortEntry(int port) { this.port = port; }

	/**
	 * Matches on destination port only.
	 */
	public boolean accept(Flow flow) { return flow.getDestinationPort() == port; }
}

class PortEditor implements FilterEntryEditor {
	private final JTextField field = new JTextField();
	private PortEntry entry;

	public void setFilterEntry(FilterEntry entry) {
		this.entry = (PortEntry) entry;
		field.setText(String.valueOf(this.entry.port));
	}

	public JComponent getComponent() { return field; }
	/**
	 * setFilterEntry must run first, or entry is null here.
	 */
	public void commitChanges() { entry.port = Integer.parseInt(field.getText()); }
}

class PrintProcessor implements FlowProcessor {
	private Filter filter;

	public void setFilter(Filter filter) { this.filter = filter; }
	public Filter getFilter() { return filter; }

	public void newFlow(Flow flow) {
		// With no filter set, every flow is printed.
		if (filter == null || filter.accept(flow))
			System.out.println(flow.getTime() + " " + ip(flow.getSourceIP()) + ":" + flow.getSourcePort()
					+ " -> " + ip(flow.getDestinationIP()) + ":" + flow.getDestinationPort() + " "
					+ flow.getSpecificInfo("bytes"));
	}

	public boolean accept(FlowModule module) { return SimpleFlow.class.getName().equals(module.getFlowClass()); }

	static String ip(long ip) {
		return (ip >> 24) + "." + (ip >> 16 & 255) + "." + (ip >> 8 & 255) + "." + (ip & 255);
	}
}
