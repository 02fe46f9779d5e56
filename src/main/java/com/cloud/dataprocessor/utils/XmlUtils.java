/*
 * Parses an XML string with SAX into a flat map of path keys to text values. SAXHandler builds a
 * tree of InternalElement nodes as parse events arrive, moving its currentElement down on each
 * start tag and back up on each end tag. createMap then walks that tree from the root. Leaves
 * become entries keyed by their underscore-joined path below the root, and elements marked isList
 * become lists of row maps. Any parse failure yields an empty map, and instances are shared
 * through a lazily created singleton.
 */
package com.cloud.dataprocessor.utils;

import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;

import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.InputSource;
import org.xml.sax.helpers.DefaultHandler;

/**
 * xml与map集合互转工具
 */
public class XmlUtils {

    /**
     * 将xml转换为 map 集合
     */
    public Map<String, Object> toMap(final String xml) {
        // Must stay a HashMap, because it is cast to HashMap when handed to createMap.
        Map<String, Object> result = new HashMap<>();
        // Null or empty input returns an empty map without creating a parser.
        if (xml == null || xml.isEmpty()) {
            return result;
        }
        StringReader stringReader;
        InputSource inputSource;
        SAXParser parser;
        SAXHandler saxHandler;
        SAXHandler.InternalElement rootElement;
        try {
            stringReader = new StringReader(xml);
            inputSource = new InputSource(stringReader);
            SAXParserFactory factory = SAXParserFactory.newInstance();
            // Namespace awareness makes the parser fill in localName, which startElement uses as
            // each element's name.
            factory.setNamespaceAware(true);
            parser = factory.newSAXParser();
            if (parser == null) {
                return result;
            }
            // A fresh handler per call, because the handler keeps the tree-building state in
            // currentElement.
            saxHandler = new SAXHandler();
            parser.parse(inputSource, saxHandler);
            // After parsing, currentElement is the root, because endElement never steps above an
            // element without a parent.
            rootElement = saxHandler.getCurrentElement();
            if (rootElement == null) {
                return result;
            }
            // Passing the root's own name as rootTagName keeps the root out of every generated
            // key.
            saxHandler.createMap(rootElement, (HashMap<String, Object>) result, rootElement.name);
        } catch (Exception e) {
            // 解析失败时返回空集合
        }
        return result;
    }


    public static class SAXHandler extends DefaultHandler {

        private boolean trimWhitespaces = true;

        private InternalElement currentElement;

        public InternalElement getCurrentElement() {
            return currentElement;
        }

        // 不解析外部实体
        @Override
        public InputSource resolveEntity(String publicId, String systemId) {
            return new InputSource(new StringReader(""));
        }

        private HashMap<String, String> getElementAttributes(Attributes attributes) {
            HashMap<String, String> attributeMap = new HashMap<String, String>();
            if (attributes == null)
                return attributeMap;
            for (int i = 0; i < attributes.getLength(); i++) {
                attributeMap.put(attributes.getQName(i), attributes.getValue(attributes.getQName(i)));
            }
            return attributeMap;
        }

        @Override
        public void startElement(String nsUri, String localName, String tagName, Attributes attributes) {
            // Create Element
            InternalElement tempElement = new InternalElement();
            // The local name drops any prefix, so an element written as x:item is stored as item.
            tempElement.name = localName;
            tempElement.attributes = getElementAttributes(attributes);
            // Only the first element, the root, has no current element, and it is the only one
            // that records its namespace URI.
            if (currentElement != null) {
                if (currentElement.children == null)
                    currentElement.children = new ArrayList<InternalElement>();
                currentElement.children.add(tempElement);
            } else {
                tempElement.namespaceUri = nsUri == null ? "" : nsUri.trim();
            }
            tempElement.parent = currentElement;
            currentElement = tempElement;
        }

        @Override
        public void characters(char[] chars, int startIndex, int length) {
            // Text can arrive in several chunks per element, so it is appended. Text between a
            // parent's child tags, including whitespace, also collects in the parent's value.
            if (currentElement.value == null)
                currentElement.value = new StringBuffer();
            currentElement.value.append(chars, startIndex, length);
        }

        @Override
        public void endElement(String nsUri, String localName, String tagName) {
            // Stopping at the root leaves currentElement on the root once the document ends, which
            // toMap relies on.
            if (currentElement.parent != null) {
                currentElement = currentElement.parent;
            }
        }

        public void createMap(InternalElement rootElement, HashMap<String, Object> parameters, String rootTagName) {
            if (parameters == null || rootElement == null) {
                return;
            }

            if (rootElement.children == null) {
                if (rootElement.value == null || rootElement.value.length() == 0) {
                    // Leaf-Element without value
                    if (rootElement.parent != null && rootElement.parent.name != null && !rootElement.parent.name.equals(rootTagName)) {
                        StringBuilder builder = new StringBuilder();
                        getNodePath(rootElement, builder,rootTagName);
                        parameters.put(builder.toString(), "");
                    } else {
                        parameters.put(rootElement.name, "");
                    }
                } else {
                    // Leaf-Element with value
                    String value = rootElement.value.toString();
                    if (trimWhitespaces){
                        value = value.trim();
                    }
                    if (rootElement.parent != null && rootElement.parent.name != null && !rootElement.parent.name.equals(rootTagName)) {
                        StringBuilder builder = new StringBuilder();
                        getNodePath(rootElement, builder,rootTagName);
                        parameters.put(builder.toString(), value);
                    } else {
                        parameters.put(rootElement.name, value);
                    }
                }
            } else {
                // parent-Element
                //if has isList attr
                if (getAttributeBoolean(rootElement, "isList")) {
                    LinkedList<LinkedHashMap<String, String>> mapList = new LinkedList<>();
                    getTagListMap(mapList, rootElement, rootElement.name);
                    parameters.put(rootElement.name, mapList);
                } else {
                    for (InternalElement childElement : rootElement.children) {
                        createMap(childElement, parameters, rootTagName);
                    }
                }
            }
        }

        /**
         * 扁平结构 获取集合map
         *
         * @param rootElement 根节点
         */
        private void getTagListMap(LinkedList<LinkedHashMap<String, String>> mapList, InternalElement rootElement, String rootTagName) {
            if (rootElement == null || mapList == null) {
                return;
            }
            ArrayList<InternalElement> children = rootElement.children;
            if (children == null) {
                return;
            }
            // Only the first child decides the shape. If it is a leaf, all children form one row
            // map. Otherwise each child is searched for rows.
            InternalElement internalElement = children.get(0);
            if (internalElement != null && (internalElement.children == null || internalElement.children.size() == 0)) {
                LinkedHashMap<String, String> map = new LinkedHashMap<>();
                for (InternalElement item : children) {
                    StringBuilder builder = new StringBuilder();
                    getNodePath(item, builder,rootTagName);
                    // Paths stop at the list element's name, so the prefix is added here. For
                    // list/row/id holding 1, getNodePath gives row_id and the key becomes
                    // list_row_id.
                    builder.insert(0,rootTagName + (builder.length() > 0 ? "_" : ""));
                    // Unlike createMap, values here are not trimmed, and a missing value becomes
                    // an empty string.
                    map.put(builder.toString(), item.value == null ? "" : item.value.toString());
                }
                mapList.add(map);
            } else {
                for (InternalElement item : children) {
                    getTagListMap(mapList, item, rootTagName);
                }
            }
        }

        /**
         * 属性值是否为真
         */
        private boolean getAttributeBoolean(InternalElement element, String attrName) {
            HashMap<String, String> attributes;
            attributes = element.attributes;
            boolean result = false;
            if (attributes == null || attrName == null || attrName.length() == 0) {
                return false;
            }
            if (!attributes.containsKey(attrName)) {
                return false;
            }
            // The attribute is always a String, so only the text true, in any case and with
            // surrounding spaces, counts; 1 does not.
            result = isTrue(attributes.get(attrName));
            return result;
        }

        /**
         * 获取节点的路径
         */
        private void getNodePath(InternalElement internalElement, StringBuilder builder,String rootTagName) {
            if (internalElement == null ){
                return;
            }
            // Recursion ends at the first ancestor whose name equals rootTagName, or at the root.
            if (internalElement.name.equals(rootTagName)){
                return;
            }
            String name = internalElement.name.replaceAll("\\r|\\n|\\s|\\t", "");
            // For example, a tag a.b contributes a_b to the path.
            name = name.replaceAll("[.]", "_");
            // Each name is prepended while walking upward, so the finished path reads from top to
            // leaf.
            builder.insert(0, name + (builder.length() > 0 ? "_" : ""));
            InternalElement parent = internalElement.parent;
            if (parent == null){
                return;
            }
            getNodePath(parent,builder,rootTagName);
        }

        /**
         * A node of the parse tree. children and value stay null until a child or text appears.
         */
        public class InternalElement {
            // Name of the XML-Tag.
            public String name;
            // Namespace URI of the element.
            String namespaceUri;
            // Parent element.
            InternalElement parent;
            // Value of the element-tag
            StringBuffer value;
            // Attributes and values of the element-tag.
            // Key/value pairs.
            HashMap<String, String> attributes;

            // Children elements
            ArrayList<InternalElement> children;
        }


    }

    private static boolean isTrue(Object value) {
        Boolean result = false;
        if (value == null) {
            return false;
        } else if (value instanceof Boolean) {
            result = (Boolean) value;
        } else if ("true".equals(value.toString().trim().toLowerCase())) {
            result = true;
        } else if (value instanceof Integer) {
            result = ((Integer) value) > 0;
        }
        return result;
    }

    /**
     * volatile makes a fully constructed instance visible to threads that pass the unlocked null
     * check.
     */
    private volatile static XmlUtils xmlUtils;

    private XmlUtils() {
    }

    public static XmlUtils getInstance() {
        if (xmlUtils == null) {
            synchronized (XmlUtils.class) {
                // The second check inside the lock stops two threads that both saw null from each
                // creating an instance.
                if (xmlUtils == null) {
                    xmlUtils = new XmlUtils();
                }
            }
        }
        return xmlUtils;
    }

}
