/*
 * Holds a region tree from a server: a status envelope whose content lists provinces, each with
 * its cities, and each city with its districts. Every node has only an id and a name, both
 * Strings, although the sample values above show numeric ids. A level can be empty, as the sample
 * province with an empty citys array shows.
 */
package com.elnora.ydh.agents.ydh02723208.data.bean;

import java.util.List;

public class AddressDataEntity {

    /**
     * content : [{"id":21,"name":"广东省","citys":[{"id":31,"name":"广州市","districts":[{"id":16,"name":"白云区"},{"id":15,"name":"番禺区"},{"id":14,"name":"海珠区"},{"id":13,"name":"越秀区"}]},{"id":32,"name":"梅州市","districts":[{"id":486,"name":"副食店"},{"id":485,"name":"sss"}]}]},{"id":22,"name":"浙江省","citys":[]},{"id":23,"name":"福建省","citys":[{"id":35,"name":"横岗市","districts":[{"id":991,"name":"漳州市"}]},{"id":25,"name":"福州市","districts":[]}]}]
     * status : 0
     * state : 2000
     * systemTime : 1465288462
     */

    public int status;
    public String msg;
    public String state;
    /**
     * systemTime is kept as a String even though the sample value is a number.
     */
    public String systemTime;
    /**
     * id : 21
     * name : 广东省
     * citys : [{"id":31,"name":"广州市","districts":[{"id":16,"name":"白云区"},{"id":15,"name":"番禺区"},{"id":14,"name":"海珠区"},{"id":13,"name":"越秀区"}]},{"id":32,"name":"梅州市","districts":[{"id":486,"name":"副食店"},{"id":485,"name":"sss"}]}]
     */

    public List<ContentEntity> content;

    /**
     * One province: its id, its name and the cities under it.
     */
    public static class ContentEntity {
        public String id;
        public String name;
        /**
         * id : 31
         * name : 广州市
         * districts : [{"id":16,"name":"白云区"},{"id":15,"name":"番禺区"},{"id":14,"name":"海珠区"},{"id":13,"name":"越秀区"}]
         */

        public List<CitysEntity> citys;

        /**
         * One city inside a province, with the districts under it.
         */
        public static class CitysEntity {
            public String id;
            public String name;
            /**
             * id : 16
             * name : 白云区
             */

            public List<DistrictsEntity> districts;

            /**
             * A district is a leaf of the tree and has no children.
             */
            public static class DistrictsEntity {
                public String id;
                public String name;

            }
        }
    }
}
