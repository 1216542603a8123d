// Stand-in for Luban (top.zibin.luban): which paths are compressed (others are passed through).
package top.zibin.luban;

public interface CompressionPredicate {
    boolean apply(String path);
}
