/*
 * Turns XML configuration files into generated Java sources, driven by XmlParamsFormats
 * annotations on fields. genXmlElements keeps the annotated fields in rising version order. For
 * each one it reads every configured file, flattens the XML into a key/value map, and emits a
 * class per file that fills a static map and implements a named interface. The interface is
 * generated afterwards from dataMap, which holds the keys of every file this instance has parsed,
 * and it declares one String constant per key plus getValue. The generated classes refer to those
 * constants, so the keys in class and interface must match.
 */
package com.cloud.dataprocessor;

import com.cloud.dataprocessor.annotations.XmlParamsFormats;
import com.cloud.dataprocessor.utils.ConsoleUtils;
import com.cloud.dataprocessor.utils.XmlUtils;

import java.io.FileInputStream;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.Map;
import java.util.Set;

import javax.annotation.processing.Filer;
import javax.annotation.processing.Messager;
import javax.annotation.processing.ProcessingEnvironment;
import javax.lang.model.element.Element;
import javax.lang.model.element.ElementKind;
import javax.xml.parsers.SAXParser;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.InputSource;

public class XmlParamsProcessor extends BaseGenerator {
    /**
     * Instance-wide store of every key and value parsed so far; it is never cleared, so each
     * interface also lists the keys of earlier files.
     */
    private Map<String, Object> dataMap = new HashMap<>();

    /**
     * Set once the class loop for an annotation finishes and never reset; buildInterface checks it
     * before writing.
     */
    private boolean isClassBuildComplete = false;

    /**
     * The environment goes to BaseGenerator; toMap later reads its Messager for console output.
     */
    public XmlParamsProcessor(ProcessingEnvironment processingEnvironment)
    {
        super(processingEnvironment);
    }

    public void genXmlElements(Filer filer, Set<? extends Element> elements) {
        try {
            if (elements == null || elements.isEmpty()) {
                return;
            }

            //获取指定version参数
            ArrayList<XmlElement> xmlElements = getXmlParamsElement(elements);
            if (xmlElements.size() == 0) {
                note("nothing xml annotation do not generate any code");
                return;
            }

            for (XmlElement xe : xmlElements) {
                String packageName = xe.anno.packageName();
                String interfaceName = xe.anno.interfaceName();
                // Returning here ends the whole run, so annotations after this one are not
                // processed.
                if (packageName.isEmpty() || interfaceName.isEmpty()) {
                    note("interface name or package name is empty or class array size is 0:" + packageName);
                    return;
                }

                String[] classNames = xe.anno.configClassNameArray();
                String[] filePaths = xe.anno.configFilePathArray();
                int classSize = classNames.length;
                int fileSize = filePaths.length;
                // Class names and file paths are paired by index, so both arrays must be non-empty
                // and equal in length; ["ProdConfig"] with ["conf/prod.xml"] generates ProdConfig
                // from that file.
                if (fileSize == 0 || classSize != fileSize) {
                    note("**** illegal config params ****");
                    return;
                }

                for (int i = 0; i < classSize; ++i) {
                    String filePath = filePaths[i];
                    buildClassWithConfigFilePath(filer, packageName, interfaceName, classNames[i], filePath, xe.element);
                }
                isClassBuildComplete = true;

                // The interface is written after all the classes, so that dataMap already holds
                // every key the classes use.
                buildInterface(filer, packageName, interfaceName, xe.element);
            }
        }
        catch (Exception e) {
            e.printStackTrace();
            note("build xml error:" + e.getMessage());
        }
    }

    private void buildInterface(Filer filer, String packageName, String interfaceName, Element element) {
        if (!isClassBuildComplete) {
            error("class not build complete please do it after class build over");
        }

        note("will build interface:" + packageName + "." + interfaceName);
        StringBuilder builder = new StringBuilder();

        builder.append("package ").append(packageName);
        builder.append(";\n\n");

        builder.append("public interface ").append(interfaceName).append(" {\n");

        for (Map.Entry<String, Object> entry : dataMap.entrySet()) {
            String key = entry.getKey();
            // The characters { } - [ ] . / \ : | become underscores, so "app.name" gives the
            // constant APP_NAME with the value "app_name"; buildClass applies the same replacement
            // so that its keys match.
            String mockKey = key.replaceAll("[\\{\\}\\-\\[\\]\\./\\\\:\\|]", "_");

            builder.append("\tString ").append(mockKey.toUpperCase()).append("=\"");
            builder.append(mockKey).append("\";\n");
        }

        builder.append("\tpublic String getValue(String key);\n");
        builder.append("}\n");

        super.generateCode(filer, packageName + "." + interfaceName, builder.toString(), element);

        note("interface " + packageName + "." + interfaceName + " build complete");
    }

    private ArrayList<XmlElement> getXmlParamsElement(Set<? extends Element> elements) {
        ArrayList<XmlElement> xmlElements = new ArrayList<>();
        // A field is kept only when its version is greater than every version kept before it in
        // iteration order, so versions 2, 1, 3 keep the fields for 2 and 3.
        int highestVersion = 0;
        for (Element element : elements) {
            if (element.getKind() != ElementKind.FIELD) {
                continue;
            }
            XmlParamsFormats ver = element.getAnnotation(XmlParamsFormats.class);
            if (ver == null || ver.version() <= highestVersion) {
                continue;
            }

            XmlElement xmlElement = new XmlElement();

            highestVersion = ver.version();
            xmlElement.anno = ver;
            xmlElement.element = element;

            xmlElements.add(xmlElement);
        }

        return xmlElements;
    }

    /**
     * Pairs the annotation with its field, so that the field can be passed as the originating
     * element of the generated files.
     */
    private class XmlElement {
        public XmlParamsFormats anno;
        public Element element;
    }

    private void buildClassWithConfigFilePath(Filer filer, String packageName, String interfaceName, String className, String configFilePath, Element element) {
        try {
            // A relative path resolves against the working directory of the compiler process, not
            // against the source tree.
            FileInputStream fis = new FileInputStream(configFilePath);
            // The buffer is sized from available() and filled with a single read call.
            int length = fis.available();
            byte [] buffer = new byte[length];
            fis.read(buffer);
            //按UTF-8解码文件内容
            String strayXmlContent = new String(buffer,"UTF-8").trim();
            //此处用来去除<?xml version ..?>字符之前的字符
            String xmlContent =  strayXmlContent.replaceFirst("^([\\W]+)<\\?", "<?");
            fis.close();

            note("will build class:" + packageName + "." + className);
            buildClass(filer, packageName, interfaceName, className, xmlContent, element);
        }
        catch (Exception e) {
            // A failure on one file is only logged, so the remaining files and the interface are
            // still generated.
            e.printStackTrace();
            note("build xml error:" + e.getMessage());
        }
    }

    private String buildVariableKey(String interfaceName, String key) {
        // With interface "AppConfig" and key "app_name" this returns "AppConfig.APP_NAME", a
        // reference to the interface constant rather than a string literal.
        String variableKey = interfaceName + "." + key.toUpperCase();
        return variableKey;
    }

    private void buildClass(Filer filer, String packageName, String interfaceName, String className, String xml, Element element) {
        Map<String, Object> map = toMap(xml, processingEnvironment);
        // An empty map, from empty or unparsable XML, produces no class and adds nothing to
        // dataMap.
        if (map.size() == 0) {
            note("map size is 0:" + className);
            return;
        }
        dataMap.putAll(map);

        StringBuilder builder = new StringBuilder();

        //定义包
        builder.append("package ").append(packageName);
        builder.append(";\n\n");

        //导入包
        builder.append("import java.util.Map;\n");
        builder.append("import java.util.HashMap;\n");
        //定义类
        builder.append("public class ").append(className).append(" implements ").append(interfaceName).append(" {\n");
        //定义变量
        builder.append("\tprivate static Map<String,String> sMap = new HashMap<>();\n");
        //静态域，初使化数据
        builder.append("\tstatic {\n");
        for (Map.Entry<String, Object> entry : map.entrySet()) {
            Object object = entry.getValue();


            String key = entry.getKey();
            String mockKey = key.replaceAll("[\\{\\}\\-\\[\\]\\./\\\\:\\|]", "_");
            String variableKey = buildVariableKey(interfaceName, mockKey);
            // Each branch turns the value into text and passes it through encode before placing it
            // inside a quoted Java literal; LinkedList values are first rendered as a JSON-style
            // array by mapToJson.
            if (object instanceof String) {
                //处理String
                String value = encode(String.valueOf(object));
                builder.append("\t\tsMap.put(").append(variableKey).append(",\"").append(value).append("\");\n");
            }
            else if (object instanceof LinkedList) {
                //处理复杂数据元素
                String value = encode(mapToJson((LinkedList<LinkedHashMap<String, String>>) object));
                builder.append("\t\tsMap.put(").append(variableKey).append(",\"").append(value).append("\");\n");
            }
            else {
                String value = encode(String.valueOf(object));
                builder.append("\t\tsMap.put(").append(variableKey).append(",\"").append(value).append("\");\n");
            }
        }
        builder.append("\t}\n");
        //覆写getValue方法
        builder.append("\t@Override\n");
        // The generated getValue returns an empty string instead of null for unknown keys; callers
        // pass the underscored key, for example AppConfig.APP_NAME.
        builder.append("\tpublic String getValue(String key) {\n");
        builder.append("\t\tString value = sMap.get(key);\n");
        builder.append("\t\tif (value == null) {\n");
        builder.append("\t\t\tvalue = \"\";\n");
        builder.append("\t\t}\n");

        builder.append("\t\treturn value;\n");
        builder.append("\t}\n");
        builder.append("}");

        super.generateCode(filer, packageName + "." + className, builder.toString(), element);
    }

    private String mapToJson(LinkedList<LinkedHashMap<String, String>> data) {
        StringBuilder builder = new StringBuilder();
        if (data == null || data.size() == 0) {
            builder.append("[]");
            return builder.toString();
        }

        builder.append("[");
        int cnt = 0;
        for (LinkedHashMap<String, String> linkedHashMap : data) {
            // Null or empty maps are skipped and add no object to the array.
            if (linkedHashMap == null || linkedHashMap.size() == 0) {
                continue;
            }

            //定义{
            builder.append("{");
            //定义对象内容
            int subCnt = 0;
            for (Map.Entry<String, String> entry : linkedHashMap.entrySet()) {
                String key = entry.getKey();
                String value = entry.getValue();
                // Keys and values are written between quotes as they stand, so [{a=1, b=2}, {c=3}]
                // becomes [{"a":"1","b":"2"},{"c":"3"}]; the comma test compares a running count
                // with the map size.
                builder.append(String.format("\"%s\":\"%s\"%s", key, value, (++subCnt < linkedHashMap.size() ? "," : "")));
            }
            //定义}
            builder.append(String.format("}%s", (++cnt < data.size() ? "," : "")));
        }
        //定义]
        builder.append("]");

        return builder.toString();
    }

    private Map<String, Object> toMap(String xml, ProcessingEnvironment processingEnvironment) {
        // This local map is separate from the dataMap field; buildClass merges it into the field.
        Map<String, Object> dataMap = new HashMap<>();

        Messager messager = processingEnvironment.getMessager();

        if (xml == null || xml.isEmpty()) {
            ConsoleUtils.consoleLog(messager, "xml is empty");
            return dataMap;
        }

        try {
            StringReader stringReader = new StringReader(xml);
            InputSource input = new InputSource(stringReader);

            SAXParserFactory saxParserFactory = SAXParserFactory.newInstance();
            saxParserFactory.setNamespaceAware(true);
            //禁止解析外部实体
            saxParserFactory.setFeature("http://xml.org/sax/features/external-general-entities", false);
            saxParserFactory.setFeature("http://xml.org/sax/features/external-parameter-entities", false);
            saxParserFactory.setFeature("http://apache.org/xml/features/nonvalidating/load-external-dtd", false);
            SAXParser saxParser = saxParserFactory.newSAXParser();
            if (saxParser != null) {
                XmlUtils.SAXHandler saxHandler = new XmlUtils.SAXHandler();
                saxParser.parse(input, saxHandler);

                // The handler's current element after parsing is taken as the document root;
                // createMap walks it and fills dataMap, using the root's name as the starting key.
                XmlUtils.SAXHandler.InternalElement root = saxHandler.getCurrentElement();
                if (root == null) {
                    ConsoleUtils.consoleLog(messager, "current element is empty");
                    return dataMap;
                }
                saxHandler.createMap(root, dataMap, root.name);
            }
            else {
                ConsoleUtils.consoleLog(messager, "sax parser is empty");
            }
        }
        catch (Exception e) {
            // Parse errors are reported as build errors; the caller gets whatever entries were
            // collected, possibly none.
            ConsoleUtils.consoleLog(messager, "encounter error:" + e.getMessage());
            error("encounter error:" + e.getMessage());
        }


        return dataMap;
    }
}
