// Stand-in for the game's server pinger.
package net.minecraft;

import com.google.gson.Gson;
import java.io.*;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.util.*;
import java.util.stream.Collectors;

public class class_644 {
    public record Status(int protocol, String version, String motd, int online, int max, List<String> players, String favicon) {}

    public void method_3003(class_642 server, Runnable saver, Runnable pingCallback) throws IOException {
        class_639 address = class_639.method_2950(server.field_3761);
        InetAddress host = InetAddress.getByName(address.host());
        long start = class_156.method_658();
        try (Socket socket = new Socket()) {
            socket.connect(new InetSocketAddress(host, address.port()), 5000);
            socket.setSoTimeout(5000);
            // This stub reads one UTF-8 JSON line from a plain socket, while the game exchanges
            // handshake and status packets in its own binary protocol.
            String line = new BufferedReader(new InputStreamReader(socket.getInputStream(), StandardCharsets.UTF_8)).readLine();
            Status status = new Gson().fromJson(line, Status.class);
            server.field_3756 = status.protocol();
            server.field_3760 = class_2561.method_43470(status.version());
            server.field_3757 = class_2561.method_43470(status.motd());
            server.field_3753 = class_2561.method_43470(status.online() + "/" + status.max());
            server.field_3762 = status.players().stream().map(class_2561::method_43470).collect(Collectors.<class_2561>toList());
            server.method_49305(status.favicon() == null ? null : Base64.getDecoder().decode(status.favicon()));
            saver.run();
            server.field_3758 = class_156.method_658() - start;
        }
        pingCallback.run();
    }
}
