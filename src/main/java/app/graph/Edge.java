package app.graph;

/**
 * A named, typed edge.
 */
public class Edge {
    public final String name;
    public final String type;

    public Edge(String name, String type) {
        this.name = name;
        this.type = type;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }
}
