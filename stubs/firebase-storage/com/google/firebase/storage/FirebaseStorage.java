// Stand-in for Firebase Storage's FirebaseStorage (com.google.firebase:firebase-storage, not served).
// The "bucket" is a folder on this machine, named by the system property storage.dir (default
// target/storage); a reference's path names a file in it. The files are served over http on
// 127.0.0.1 by a small server that starts on first use, on the port named by the system property
// storage.port (default 0: any free port).
package com.google.firebase.storage;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.nio.file.Files;

public class FirebaseStorage {
    private static FirebaseStorage instance;
    private HttpServer server;

    public static synchronized FirebaseStorage getInstance() {
        if (instance == null) {
            instance = new FirebaseStorage();
        }
        return instance;
    }

    public StorageReference getReference() {
        return new StorageReference(this, "");
    }

    /** The file that a path names inside the storage folder, or null if there is none. */
    static File fileFor(String path) {
        try {
            File root = new File(System.getProperty("storage.dir", "target/storage")).getCanonicalFile();
            File file = new File(root, path).getCanonicalFile();
            if (!file.toPath().startsWith(root.toPath()) || !file.isFile()) {
                return null;
            }
            return file;
        } catch (IOException e) {
            return null;
        }
    }

    /** "http://127.0.0.1:port", starting the server on first use. */
    synchronized String baseUrl() throws IOException {
        if (server == null) {
            final HttpServer created = HttpServer.create(
                    new InetSocketAddress("127.0.0.1", Integer.getInteger("storage.port", 0)), 0);
            created.createContext("/", new HttpHandler() {
                @Override
                public void handle(HttpExchange exchange) throws IOException {
                    // The path is the object's name; the query (?alt=media) is ignored.
                    File file = fileFor(exchange.getRequestURI().getPath().substring(1));
                    if (file == null) {
                        exchange.sendResponseHeaders(404, -1);
                    } else {
                        String type = URLConnection.guessContentTypeFromName(file.getName());
                        exchange.getResponseHeaders().set("Content-Type", type != null ? type : "application/octet-stream");
                        if (exchange.getRequestMethod().equals("HEAD")) {
                            exchange.sendResponseHeaders(200, -1);
                        } else {
                            exchange.sendResponseHeaders(200, file.length());
                            OutputStream out = exchange.getResponseBody();
                            Files.copy(file.toPath(), out);
                            out.close();
                        }
                    }
                    exchange.close();
                }
            });
            // The server's thread takes its daemon flag from the thread that starts it, so a
            // daemon thread starts it: a running server never keeps the JVM alive.
            Thread starter = new Thread(new Runnable() {
                @Override
                public void run() {
                    created.start();
                }
            });
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            server = created;
        }
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }
}
