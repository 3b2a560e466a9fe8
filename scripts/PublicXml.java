// Pins the app's own resources to the ids of the checked-in R.java, so that numeric ids keep their values:
// writes values/public.xml into the (copied) app res folder with a <public> entry for every resource that the
// app res defines and R.java names. Navigation graphs (compiled as xml resources, aapt v1 has no navigation
// type) get an alias <item type="navigation"> pinned to R.navigation's id.
// Run: java scripts/PublicXml.java <R.java> <app res dir> <navigation names, ':'-joined>
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;

public class PublicXml {
    public static void main(String[] args) throws Exception {
        Map<String, String> ids = new HashMap<>();   // type/name -> 0x id
        String type = null;
        Matcher m;
        for (String line : Files.readAllLines(Paths.get(args[0]))) {
            if ((m = Pattern.compile("class (\\w+) \\{").matcher(line)).find()) type = m.group(1);
            else if ((m = Pattern.compile("int (\\w+) = (-?\\d+|0x[0-9a-fA-F]+);").matcher(line)).find())
                ids.put(type + "/" + m.group(1), String.format("0x%08x", Long.decode(m.group(2)).intValue()));
        }
        Path res = Paths.get(args[1]);
        Map<String, String> defined = new TreeMap<>();   // type/R-name -> resource name
        Pattern value = Pattern.compile("<(string|color|dimen|style|bool|integer|plurals|string-array|integer-array|array|item)\\s[^>]*?name=\"([^\"]+)\"([^>]*)>");
        Pattern itemType = Pattern.compile("type=\"(\\w+)\"");
        Pattern newId = Pattern.compile("@\\+id/(\\w+)");
        List<Path> files;
        try (Stream<Path> s = Files.walk(res)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            String dir = f.getParent().getFileName().toString().split("-")[0];
            String file = f.getFileName().toString();
            if (!dir.equals("values")) defined.put(dir + "/" + file.substring(0, file.indexOf('.')), file.substring(0, file.indexOf('.')));
            if (!file.endsWith(".xml")) continue;
            String text = Files.readString(f);
            m = newId.matcher(text);
            while (m.find()) defined.put("id/" + m.group(1), m.group(1));
            if (!dir.equals("values")) continue;
            m = value.matcher(text);
            while (m.find()) {
                String t = m.group(1);
                if (t.endsWith("array")) t = "array";
                if (t.equals("item")) {
                    Matcher it = itemType.matcher(m.group(0));
                    if (!it.find()) continue;
                    t = it.group(1);
                }
                defined.put(t + "/" + m.group(2).replace('.', '_'), m.group(2));
            }
        }
        StringBuilder out = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>\n<resources>\n");
        if (args.length > 2) for (String nav : args[2].split(":")) if (!nav.isEmpty()) {
            out.append("  <item type=\"navigation\" name=\"").append(nav).append("\">@xml/").append(nav).append("</item>\n");
            defined.put("navigation/" + nav, nav);
        }
        for (Map.Entry<String, String> e : defined.entrySet()) {
            String id = ids.get(e.getKey());
            if (id == null) continue;
            // ids made by @+id in layouts don't exist yet when aapt v1 reads public.xml: define them here
            if (e.getKey().startsWith("id/")) out.append("  <item type=\"id\" name=\"").append(e.getValue()).append("\"/>\n");
            out.append("  <public type=\"").append(e.getKey().split("/")[0]).append("\" name=\"").append(e.getValue())
                .append("\" id=\"").append(id).append("\"/>\n");
        }
        Files.createDirectories(res.resolve("values"));
        Files.writeString(res.resolve("values/public.xml"), out.append("</resources>\n").toString());
    }
}
