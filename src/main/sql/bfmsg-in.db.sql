-- Indonesian categories and messages (BfDatabaseIn).
-- Built into the asset "bfmsg-in.db" by the build (sqlite3). Schema as the Room _Impl creates and
-- validates it; user_version is the version it opens.
BEGIN TRANSACTION;
DROP TABLE IF EXISTS `messages`;
DROP TABLE IF EXISTS `Category`;
CREATE TABLE `messages` (`msg_id` INTEGER NOT NULL, `msg` TEXT NOT NULL, `favorite` INTEGER NOT NULL, `c_id` INTEGER NOT NULL, PRIMARY KEY(`msg_id`));
CREATE TABLE `Category` (`c_id` INTEGER NOT NULL, `category` TEXT NOT NULL, `category_en` TEXT NOT NULL, PRIMARY KEY(`c_id`));
INSERT INTO `messages` VALUES(1, 'Kamu orang favoritku di dunia.', 0, 0);
INSERT INTO `messages` VALUES(2, 'Bersamamu, setiap hari terasa istimewa.', 0, 0);
INSERT INTO `messages` VALUES(3, 'Aku makin sayang kamu setiap hari.', 0, 0);
INSERT INTO `messages` VALUES(4, 'Kamu membuat hatiku bahagia.', 0, 0);
INSERT INTO `messages` VALUES(5, 'Terima kasih sudah menjadi milikku.', 0, 0);
INSERT INTO `messages` VALUES(6, 'Selamat pagi, sayang. Semoga harimu menyenangkan.', 0, 1);
INSERT INTO `messages` VALUES(7, 'Bangun tidur memikirkanmu membuatku tersenyum.', 0, 1);
INSERT INTO `messages` VALUES(8, 'Matahari sudah terbit, begitu juga cintaku padamu.', 0, 1);
INSERT INTO `messages` VALUES(9, 'Selamat pagi! Aku tidak sabar bertemu kamu hari ini.', 0, 1);
INSERT INTO `messages` VALUES(10, 'Setiap pagi bersamamu adalah hadiah.', 0, 1);
INSERT INTO `messages` VALUES(11, 'Aku rindu kamu lebih dari yang bisa diucapkan.', 0, 2);
INSERT INTO `messages` VALUES(12, 'Waktu terasa lama tanpamu.', 0, 2);
INSERT INTO `messages` VALUES(13, 'Cepat kembali, hatiku menunggu.', 0, 2);
INSERT INTO `messages` VALUES(14, 'Aku rindu suaramu dan senyummu.', 0, 2);
INSERT INTO `messages` VALUES(15, 'Jarak tidak berarti saat aku memikirkanmu.', 0, 2);
INSERT INTO `Category` VALUES(0, 'Pesan Terbaik', 'Top Messages');
INSERT INTO `Category` VALUES(17, 'Kolase Foto', 'Photo Collage');
INSERT INTO `Category` VALUES(1, 'Selamat Pagi', 'Good Morning');
INSERT INTO `Category` VALUES(2, 'Aku Rindu Kamu', 'Missing You');
PRAGMA user_version = 1;
COMMIT;
